/*
 * Builds a list adapter delegate that shows a SkuDetailDevSettings item as a row with its sku and
 * price, and reports a tap on the row with the sku. The click listener is attached once when the
 * holder is made, while the texts are refreshed on each bind.
 */
package com.alnetor.ewakids.settings.ui

import android.widget.LinearLayout
import android.widget.TextView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.SkuDetailDevSettings
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

fun SaleAdapter(
    onClick: (skuId: String) -> Unit
): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<SkuDetailDevSettings, ListItem>(R.layout.dev_settings_sale_layout) {
        configureViewHolder(this, onClick)
    }

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<SkuDetailDevSettings>,
    onClick: (skuId: String) -> Unit
) {
    // Set outside bind, so this runs once per holder. The listener reads holder.item only when
    // tapped, so it gets the item bound at that moment.
    holder.containerView.findViewById<LinearLayout>(R.id.subscription_root).setOnClickListener {
        onClick.invoke(holder.item.sku)
    }
    holder.bind {
        holder.containerView.findViewById<TextView>(R.id.skuTitle).also { view ->
            view.text = holder.item.sku
        }
        holder.containerView.findViewById<TextView>(R.id.skuPrice).also { view ->
            view.text = holder.item.price
        }
    }
}
