/*
 * Builds the adapter delegate that renders carousel cards from CarouselAdapterItem entries. On
 * each bind it hands the item and its picture view to the shared DragDropHelper, hides the card
 * while the item is in drag mode, and shows the item's bitmap.
 */
package com.alnetor.memento.presentation.game.adapter.delegates

import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.R
import com.alnetor.memento.presentation.game.DragDropHelper
import com.alnetor.memento.presentation.game.adapter.models.CarouselAdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_memento_carousel.*

fun CarouselAdapterDelegate(dragDropHelper: DragDropHelper): AdapterDelegate<List<IListItem>> {
    return adapterDelegateLayoutContainer<CarouselAdapterItem, IListItem>(R.layout.item_memento_carousel) {
        bind {
            // This runs on every bind, so a recycled view is passed again with whichever item it
            // now shows.
            dragDropHelper.listenForDrag(item, picture_image_view)
            // The card stays in the list but is hidden while its picture is being dragged
            if (item.isInDragMode) container.alpha = 0f
            else container.alpha = 1f
            picture_image_view.setImageBitmap(item.imageBitmap)
        }
    }
}
