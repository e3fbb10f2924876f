/*
 * Decodes an image file into a bitmap, downsampled by a power of two toward the requested width
 * and height. The image path must be set before create is called, or the lateinit property throws.
 */
package com.alnetor.memento.presentation.game.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class BitmapFromFileBuilder {
    private var width: Int = 0
    private var height: Int = 0
    private lateinit var imagePath: String

    fun width(width: Int) {
        this.width = width
    }

    fun height(height: Int) {
        this.height = height
    }

    fun imagePath(imagePath: String) {
        this.imagePath = imagePath
    }

    fun create(): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        var sampleSize = 1
        if (width > 0 && height > 0) {
            // The sample size doubles as long as halving again still keeps both sides at or above
            // the target; for example, 1000x800 aimed at 200x200 yields 4 and decodes at 250x200.
            // A width or height of zero skips the downsampling.
            while (options.outWidth / (sampleSize * 2) >= width &&
                options.outHeight / (sampleSize * 2) >= height) {
                sampleSize *= 2
            }
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeFile(imagePath, options)
    }

}
