/*
 * Builds a list adapter delegate that shows a FirebaseId item as one text row and reports a tap on
 * it with the item's fbId string. The public factory picks the layout and item type, and the
 * private helper wires the text and the click inside each bind.
 */
package com.alnetor.ewakids.settings.ui

import androidx.appcompat.widget.AppCompatTextView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.FirebaseId
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

fun DevSettingsFireBaseIdAdapter(
    onClick: (fbId: String) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<FirebaseId, ListItem>(R.layout.dev_settings_firebase_id_layout) {
        configureViewHolder(this, onClick)
    }

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<FirebaseId>,
    onClick: (fbId: String) -> Unit
) {
    // Runs on every bind, so the text and the listener are reset when a recycled holder gets a new
    // item.
    holder.bind {
        holder.containerView.findViewById<AppCompatTextView>(R.id.fbId).also { view ->
            view.text = holder.item.fbId
            view.setOnClickListener { onClick.invoke(holder.item.fbId) }
        }
    }
}
