/*
 * Builds a list adapter delegate that renders a BuyProductButton item with the settings_buy_button
 * layout and forwards taps on its button to onClick. Items are matched by type only, and the
 * layout is inflated without being attached to its parent.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.BuyProductButton
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

fun SettingsPaymentButtonViewHolder(onClick: () -> Unit): AdapterDelegate<List<ListItem>> =
    DslLayoutContainerListAdapterDelegate<BuyProductButton, ListItem>(
        R.layout.settings_buy_button,
        { item, _, _ ->
            item is BuyProductButton
        },
        {
            configureViewHolder(this, onClick)
        },
        { parent, layout ->
            LayoutInflater.from(parent.context).inflate(layout, parent, false)
        }
    )

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<BuyProductButton>,
    onClick: () -> Unit
) {
    // The listener is set once, when the holder is created, and no bind block is given. The item's
    // data is therefore never read, and every tap calls the same onClick whichever item the holder
    // shows.
    holder.containerView.findViewById<AppCompatButton>(R.id.buy_button)
        .setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View?) {
                onClick.invoke()
            }
        })
}
