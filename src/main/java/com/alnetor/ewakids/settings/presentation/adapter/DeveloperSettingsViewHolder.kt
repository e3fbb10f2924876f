/*
 * Builds a list delegate for DeveloperSettings rows that inflates a button layout and routes taps
 * on the developer_settings button to the caller's onClick. Setup runs once per holder and
 * registers a bind block, which sets a fresh listener each time an item is bound.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.DeveloperSettings
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

fun DeveloperSettingsViewHolder(onClick:() -> Unit): AdapterDelegate<List<ListItem>> = DslLayoutContainerListAdapterDelegate<DeveloperSettings, ListItem>(
    R.layout.developer_settings_button_layout,
    { item,_,_ -> item is DeveloperSettings },
    { configureViewHolder(this,onClick) },
    { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes,parent, false )
    }
)

private fun configureViewHolder(
    holder: AdapterDelegateLayoutContainerViewHolder<DeveloperSettings>,
    onClick: () -> Unit
) {
    holder.bind {
        holder.containerView.findViewById<AppCompatButton>(R.id.developer_settings)
            .setOnClickListener{
                onClick()
            }
    }
}
