package com.alnetor.memento.presentation.game.adapter.models

import android.graphics.Bitmap
import android.util.Size
import com.alnetor.commonui.recyclerutils.IListItem

/**
 * A cell of the grid: its word (answer) and the picture that belongs to it. A closed cell shows
 * only the word and waits for its picture; clickCount counts the pictures dropped on it.
 */
data class GridAdapterItem(
    val id: String,
    val exerciseId: String,
    val image: Bitmap,
    val size: Size,
    val answer: String,
    val closed: Boolean,
    val error: Boolean,
    val clickCount: Int,
    val correctlyMastered: Boolean,
    val isDragOver: Boolean = false
) : IListItem {
    val origin: String get() = answer
    val showPicture: Boolean get() = !closed
    val imageBitmap: Bitmap get() = image
}
