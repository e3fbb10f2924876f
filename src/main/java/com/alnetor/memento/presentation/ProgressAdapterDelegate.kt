package com.alnetor.memento.presentation

import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.commonui.recyclerutils.ProgressAdapterItem
import com.alnetor.memento.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

/**
 * The row shown while a list has nothing yet: a centred progress circle.
 */
fun ProgressAdapterDelegate(): AdapterDelegate<List<IListItem>> =
    adapterDelegateLayoutContainer<ProgressAdapterItem, IListItem>(R.layout.dialog_progress) {}
