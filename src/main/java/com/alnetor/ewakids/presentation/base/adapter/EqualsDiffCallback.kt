package com.alnetor.ewakids.presentation.base.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

/**
 * Items are the same and unchanged when they are equal; data classes compare by their fields.
 */
open class EqualsDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}
