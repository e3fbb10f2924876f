package com.alnetor.commonui.recyclerutils

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are the same and unchanged when they are equal; data classes compare by their fields.
 */
open class EqualsDiffCallback : DiffUtil.ItemCallback<IListItem>() {

    override fun areItemsTheSame(oldItem: IListItem, newItem: IListItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: IListItem, newItem: IListItem): Boolean = oldItem == newItem
}
