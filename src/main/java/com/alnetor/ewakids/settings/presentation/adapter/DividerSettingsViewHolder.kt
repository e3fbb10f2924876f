/*
 * Builds a list delegate that draws each DividerSettings item as a fixed divider layout.
 */
package com.alnetor.ewakids.settings.presentation.adapter

import android.view.LayoutInflater
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.settings.presentation.viewmodel.models.DividerSettings
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate

fun DividerViewAdapter(): AdapterDelegate<List<ListItem>> = DslLayoutContainerListAdapterDelegate<DividerSettings, ListItem>(
    R.layout.divider_layout_view,
    { item, _, _ -> item is DividerSettings },
    {  },
    { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
)
