package com.alnetor.memento.presentation.game.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class BitmapFromFileBuilder {
    private var width: Int = 0
    private var height: Int = 0
    /**
     * lateinit: calling create before imagePath throws UninitializedPropertyAccessException.
     */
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

    /**
     * Width and height default to zero when not set.
     */
    fun create(): Bitmap {
        val options = BitmapFactory.Options()
        options.outHeight = width
        options.outWidth = height

        return BitmapFactory.decodeFile(imagePath, options)
    }

}
