package com.alnetor.memento.presentation.game.adapter.models

import android.graphics.Bitmap
import com.alnetor.commonui.recyclerutils.IListItem

/**
 * A picture waiting in the carousel; highlighted while the user drags it, so its place stays
 * empty.
 */
data class CarouselAdapterItem(
    val id: String,
    val image: Bitmap,
    val highlighted: Boolean
) : IListItem {
    val imageBitmap: Bitmap get() = image
    val isInDragMode: Boolean get() = highlighted
}
