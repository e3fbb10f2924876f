package com.alnetor.ewa_core

import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.TypedValue
import android.widget.ImageView

/**
 * Density-independent pixels to whole pixels at the device's display density.
 */
val Int.dpToPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * imgAlpha is how much of the image's own colour shows: 1 leaves it as drawn, 0 shows it in grey.
 */
fun ImageView.makeFadeMask(imgAlpha: Float) {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(imgAlpha) })
}
