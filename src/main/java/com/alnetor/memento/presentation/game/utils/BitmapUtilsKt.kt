/*
 * Runs the configuration block on a new builder, then decodes the bitmap right away.
 */
@file:JvmName("BitmapUtilsKt")

package com.alnetor.memento.presentation.game.utils

import android.graphics.Bitmap

fun createBitmapFromFile(block: (BitmapFromFileBuilder.() -> Unit)): Bitmap {
    val b = BitmapFromFileBuilder()
    b.block()
    return b.create()
}
