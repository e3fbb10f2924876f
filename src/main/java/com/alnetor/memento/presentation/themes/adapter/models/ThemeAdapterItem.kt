/*
 * Holds one theme row's display data; id also drives tap reports and diff identity.
 */
package com.alnetor.memento.presentation.themes.adapter.models

import com.alnetor.commonui.recyclerutils.IListItem

data class ThemeAdapterItem(
    val id: String,
    val title: String,
    val isFinished: Boolean,
    val imageUrl: String
) : IListItem
