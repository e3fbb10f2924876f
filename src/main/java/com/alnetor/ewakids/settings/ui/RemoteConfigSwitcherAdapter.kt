/*
 * Builds a list adapter delegate that shows a RemoteConfigSwitcher item as a single button
 * labelled with the item's source. A tap calls the no-argument onClick, so the caller receives no
 * item data and must work out on its own what to switch.
 */
package com.alnetor.ewakids.settings.ui

import androidx.appcompat.widget.AppCompatButton
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.RemoteConfigSwitcher
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

fun RemoteConfigSwitcherAdapter(
    onClick: () -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<RemoteConfigSwitcher, ListItem>(R.layout.firebase_dev_button) {
        configureViewHolder(this, onClick)
    }

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<RemoteConfigSwitcher>,
    onClick: () -> Unit
) {
    // The label and the listener are both set on each bind, so a recycled button always shows the
    // source of its current item.
    holder.bind {
        holder.containerView.findViewById<AppCompatButton>(R.id.switch_config_button).also { button ->
            button.text = holder.item.source
            holder.containerView.findViewById<AppCompatButton>(R.id.switch_config_button)
                .setOnClickListener { onClick.invoke() }
        }
    }
}
