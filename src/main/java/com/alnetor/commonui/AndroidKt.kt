/*
 * Extension helpers for Android UI code: guarded navigation, adding a view beside a bottom sheet,
 * clearing RecyclerView decorations, attaching a configured animator listener, a preset confetti
 * burst and reading float resources. The two short navigateSafe overloads fill in null arguments
 * and delegate to the four-argument one, which performs the check. The remaining functions are
 * independent of each other.
 */
package com.alnetor.commonui

import android.animation.Animator
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.listener.AnimatorListenerImpl
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

fun NavController.navigateSafe(resId: Int) {
    navigateSafe(
        resId = resId,
        args = null,
        navOptions = null,
        navigatorExtras = null
    )
}

fun NavController.navigateSafe(directions: NavDirections) {
    navigateSafe(
        resId = directions.actionId,
        args = directions.arguments,
        navOptions = null,
        navigatorExtras = null
    )
}

fun NavController.navigateSafe(
    resId: Int,
    args: Bundle?,
    navOptions: NavOptions?,
    navigatorExtras: Navigator.Extras?
) {
    // Looks on the current destination first, then falls back to the graph's own actions, so an
    // action defined only on the graph is still found.
    val action = currentDestination?.getAction(resId) ?: graph.getAction(resId)
    // Navigation is skipped when the action is unknown or already leads to the current
    // destination, so repeating the call after arriving does nothing.
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun BottomSheetDialog.addViewToRoot(view: View) {
    // If the dialog has no view with this id, nothing is added.
    findViewById<View?>(R.id.design_bottom_sheet)?.also {
        (it.parent as ViewGroup).apply {
            addView(view)
        }
        // Moves the sheet to the end of its parent's children so it is drawn above the newly added
        // sibling.
        it.bringToFront()
    }
}

fun RecyclerView.removeAllDecorators() {
    // Remove from the end so that indices stay valid while the list shrinks
    for (index in itemDecorationCount - 1 downTo 0) {
        removeItemDecorationAt(index)
    }
}

/**
 * The block configures the listener before it is registered, and it is registered exactly once.
 */
inline fun Animator.addListener(block: (listener: AnimatorListenerImpl) -> Unit) {
    AnimatorListenerImpl().also {
        block(it)
        addListener(it)
    }
}

fun KonfettiView.startDefault() {
    val width = context.resources.displayMetrics.widthPixels
    build()
        .addColors(
            Color.parseColor("#22DAF2"),
            Color.parseColor("#7853EA"),
            Color.parseColor("#FDEA5D"),
            Color.parseColor("#FF8944"),
            Color.parseColor("#22DAF2"),
            Color.parseColor("#FF8944")
        )
        .setDirection(75.0, 115.0)
        .setSpeed(7f, 15f)
        .setFadeOutEnabled(true)
        .setTimeToLive(300L)
        .addShapes(Shape.Square, Shape.Circle)
        .addSizes(Size(12), Size(16, 6f))
        .setPosition(-50f, width + 50f, -50f, -50f)
        .streamFor(150, 3000L)
}

fun Resources.getFloatCompat(resId: Int): Float {
    return ResourcesCompat.getFloat(this, resId)
}
