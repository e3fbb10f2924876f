/*
 * Decides row identity when a theme list is diffed.
 */
package com.alnetor.memento.presentation.themes.adapter

import com.alnetor.commonui.recyclerutils.EqualsDiffCallback
import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.presentation.themes.adapter.models.ThemeAdapterItem

class ThemesDiffCallback : EqualsDiffCallback() {

    override fun areItemsTheSame(oldItem: IListItem, newItem: IListItem): Boolean {
        // Theme items match by id alone, so an edited title is still the same row; any other pair
        // falls back to the base rule.
        return if (oldItem is ThemeAdapterItem && newItem is ThemeAdapterItem) {
            oldItem.id == newItem.id
        } else super.areItemsTheSame(oldItem, newItem)
    }
}
