/*
 * Builds an adapter delegate that shows FeedBackItem entries with the settings feedback layout and
 * passes taps on its feed_back frame to the supplied callback. The layout is inflated without
 * attaching it to the parent.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.FeedBackItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

fun FeedBackSettingsViewHolder(onClick: () -> Unit): AdapterDelegate<List<ListItem>> =
    DslLayoutContainerListAdapterDelegate<FeedBackItem, ListItem>(
        R.layout.settings_feedback_layout,
        { item, _, _ -> (item is FeedBackItem) },
        {
            configureViewHolder(this, onClick)
        },
        { parent, layout ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    )

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<FeedBackItem>,
    onClick: () -> Unit
) {
    // The listener is set again on each bind, replacing the previous one, and the bound item
    // itself is never read.
    holder.bind {
        holder.containerView.findViewById<FrameLayout>(R.id.feed_back).setOnClickListener {
            onClick.invoke()
        }
    }
}
