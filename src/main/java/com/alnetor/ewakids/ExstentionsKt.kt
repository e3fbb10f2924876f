/*
 * General Android and Kotlin extensions for view-model lookup, navigation, serialization copies,
 * visibility and fade helpers, property animators, argument reading, density conversion, in-app
 * review and clip toggling. Each helper is standalone and shares no state with the others.
 */
@file:JvmName("ExstentionsKt")

package com.alnetor.ewakids

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.alnetor.TextFormatter
import com.alnetor.ewakids.utils.DebouncedClickListener
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Returns the view model already held in this activity's scope, creating it through factory only
 * on the first request.
 */
inline fun <reified T : ViewModel> FragmentActivity.injectViewModel(factory: ViewModelProvider.Factory): T {
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

inline fun <reified T : ViewModel> Fragment.injectViewModel(factory: ViewModelProvider.Factory): T {
    return ViewModelProviders.of(this, factory).get(T::class.java)
}

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/**
 * Copies by a Java serialization round trip through an in-memory byte array. Every object
 * reachable from the receiver must be Serializable, or writeObject throws.
 */
fun <T : Serializable> T.deepCopy(): T {
    val byteOutputStream = ByteArrayOutputStream()
    val objectOutputStream = ObjectOutputStream(byteOutputStream)
    objectOutputStream.writeObject(this)
    objectOutputStream.close()

    val byteInputStream = ByteArrayInputStream(byteOutputStream.toByteArray())
    val objectInputStream = ObjectInputStream(byteInputStream)

    @Suppress("UNCHECKED_CAST")
    return objectInputStream.readObject() as T
}

/**
 * Hidden views become GONE by default. They become INVISIBLE, keeping their layout space, only
 * when collapse is false; setVisible(false, false) gives INVISIBLE.
 */
fun View.setVisible(visible: Boolean, collapse: Boolean = true) {
    this.visibility = when {
        visible -> View.VISIBLE
        collapse -> View.GONE
        else -> View.INVISIBLE
    }
}

fun View.fadeIn() {
    // Returning early keeps an already visible view from snapping back to transparent and
    // restarting the fade. Alpha is zeroed before showing so the view never appears at full
    // opacity for a frame.
    if (visibility == View.VISIBLE) return
    alpha = 0F
    visibility = View.VISIBLE
    animate().alpha(1F)
}

fun View.fadeIn(duration: Long) {
    if (visibility == View.VISIBLE) return
    alpha = 0F
    visibility = View.VISIBLE
    animate().alpha(1F).setDuration(duration)
}

fun View.debouncedClicks(listener: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            listener.invoke()
        }
    })
}

inline fun <reified T> Any.castTo() =
    this as? T

fun String.bidiWrap(): String = TextFormatter.bidiWrap(this)

fun Any.emptyString() = ""

fun String.isLast(char: Char): Boolean {
    return if (isNotBlank()) {
        val position = lastIndexOf(char) + 1
        position == length - 1
    } else {
        false
    }
}

/**
 * ObjectAnimator resolves the property name through the view's matching setter, here setScaleX.
 */
fun View.createScaleXAnimator(values: FloatArray): Animator =
    ObjectAnimator.ofFloat(this, "scaleX", *values)

fun View.createScaleYAnimator(values: FloatArray): Animator =
    ObjectAnimator.ofFloat(this, "scaleY", *values)

/**
 * ofArgb interpolates each colour channel separately rather than the packed integer.
 */
fun TextView.createTextColorAnimator(values: IntArray): Animator =
    ObjectAnimator.ofArgb(this, "textColor", *values)

fun View.createElevationAnimator(values: FloatArray): Animator =
    ObjectAnimator.ofFloat(this, "elevation", *values)

fun Context.getColorCompat(@ColorRes resId: Int): Int =
    ContextCompat.getColor(this, resId)

fun View.createAlphaAnimator(values: FloatArray): Animator =
    ObjectAnimator.ofFloat(this, "alpha", *values)

/**
 * Falls back to defValue when arguments is null or lacks the key; a null result cast to a non-null
 * T throws.
 */
inline fun <reified T> Fragment.argument(key: String, defValue: T? = null) =
    (arguments?.get(key) ?: defValue) as T

/**
 * Returns pixels as a Float: at screen density 2.0, dpToPx(8) gives 16f.
 */
fun Context.dpToPx(dp: Int) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    )

fun Context.createReviewManager(): ReviewManager = ReviewManagerFactory.create(this)

fun Activity.showInAppReview(fallback: () -> Unit = { }, onComplete: () -> Unit = { }) {
    val reviewManager = createReviewManager()

    // fallback runs only when requesting the review flow fails. After a successful request,
    // onComplete runs once the launched flow completes, whether or not a review was shown.
    reviewManager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            reviewManager.launchReviewFlow(this, request.result)
                .addOnCompleteListener {
                    onComplete.invoke()
                }
        } else {
            fallback.invoke()
        }
    }
}

fun View.setAllParentsClip(enabled: Boolean) {
    var view: ViewParent? = this.parent
    // Walks up until a parent is not a ViewGroup, which stops at the top of the view hierarchy.
    while (view is ViewGroup) {
        view.clipChildren = enabled
        view.clipToPadding = enabled
        view = view.parent
    }
}

/**
 * Returns the first child fragment of the host, or null when it holds none.
 */
fun NavHostFragment.getCurrentFragmentOrNull() =
    childFragmentManager.fragments.firstOrNull()
