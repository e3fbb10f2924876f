package com.alnetor.memento.presentation.game.adapter.diffcallback

import com.alnetor.commonui.recyclerutils.EqualsDiffCallback
import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.presentation.game.adapter.models.CarouselAdapterItem
import com.alnetor.memento.presentation.game.adapter.models.GridAdapterItem

/**
 * Cards and cells keep their identity by id, so a changed state rebinds the same row.
 */
class MementoDiffCallback : EqualsDiffCallback() {

    override fun areItemsTheSame(oldItem: IListItem, newItem: IListItem): Boolean = when {
        oldItem is GridAdapterItem && newItem is GridAdapterItem -> oldItem.id == newItem.id
        oldItem is CarouselAdapterItem && newItem is CarouselAdapterItem -> oldItem.id == newItem.id
        else -> super.areItemsTheSame(oldItem, newItem)
    }
}
