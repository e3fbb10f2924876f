/*
 * Extension helpers that build property animators for MaterialCardView colours, stroke width and
 * shape corners, plus reflective access to the card's inner background drawable. The
 * ObjectAnimator factories animate by property name, so each string must match a setter on the
 * card. Only the stroke-colour animator sets a duration. setCorners rebuilds the shape model,
 * changing only the corners given, and createCornersAnimator calls it on each animation frame.
 */
package com.alnetor.ewakids.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.Shapeable

fun MaterialCardView.createCardBackgroundAnimator(values: IntArray): Animator {
    return ObjectAnimator.ofArgb(this, "cardBackgroundColor", *values)
}

fun MaterialCardView.createStrokeColorAnimator(
    values: IntArray,
    duration: Long = 300,
): Animator {
    return ObjectAnimator.ofArgb(this, "strokeColor", *values).apply {
        setDuration(duration)
    }
}

fun MaterialCardView.createStrokeWidthAnimator(values: IntArray): Animator {
    return ObjectAnimator.ofInt(this, "strokeWidth", *values)
}

/**
 * Reads the private cardViewHelper field and calls its getBackground by reflection. A renamed
 * member in the Material library throws at runtime, and a null helper fails the !! check.
 */
fun MaterialCardView.getRealBackground(): MaterialShapeDrawable {
    val cardViewHelperField = MaterialCardView::class.java.getDeclaredField("cardViewHelper")
    cardViewHelperField.isAccessible = true
    val cardViewHelper = cardViewHelperField.get(this)!!

    val backgroundMethod = cardViewHelper.javaClass.getDeclaredMethod("getBackground")
    backgroundMethod.isAccessible = true

    return backgroundMethod.invoke(cardViewHelper) as MaterialShapeDrawable
}

fun Shapeable.setCorners(
    topLeft: Float? = null,
    topRight: Float? = null,
    bottomRight: Float? = null,
    bottomLeft: Float? = null,
) {
    val builder = shapeAppearanceModel.toBuilder()
    topLeft?.let { builder.setTopLeftCornerSize(it) }
    topRight?.let { builder.setTopRightCornerSize(it) }
    bottomRight?.let { builder.setBottomRightCornerSize(it) }
    bottomLeft?.let { builder.setBottomLeftCornerSize(it) }
    shapeAppearanceModel = builder.build()
}

/**
 * animateValues follows defaulted parameters, so callers pass it by name. For example,
 * animateTopLeft = true with values 0f and 24f grows only the top-left corner from 0 to 24 while
 * the other corners keep their size.
 */
fun Shapeable.createCornersAnimator(
    animateTopLeft: Boolean = false,
    animateTopRight: Boolean = false,
    animateBottomRight: Boolean = false,
    animateBottomLeft: Boolean = false,
    vararg animateValues: Float,
): Animator {
    return ValueAnimator.ofFloat(*animateValues).apply {
        addUpdateListener {
            val value = it.animatedValue as Float
            setCorners(
                if (animateTopLeft) value else null,
                if (animateTopRight) value else null,
                if (animateBottomRight) value else null,
                if (animateBottomLeft) value else null,
            )
        }
    }
}
