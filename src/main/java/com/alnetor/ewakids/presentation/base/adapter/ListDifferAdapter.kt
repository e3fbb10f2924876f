/*
 * Builds a RecyclerView adapter that diffs ListItem lists in the background with the given
 * callback and draws each item through whichever registered delegate accepts it.
 */
package com.alnetor.ewakids.presentation.base.adapter

import androidx.recyclerview.widget.DiffUtil
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ListDifferAdapter(
    diffCallback: DiffUtil.ItemCallback<ListItem>,
    delegates: Set<AdapterDelegate<List<ListItem>>>
) : AsyncListDifferDelegationAdapter<ListItem>(diffCallback) {

    init {
        // Works only if all items added to the list are ListItem
        items = ArrayList()
        // Each delegate is registered once, in the set's iteration order.
        delegates.forEach {
            delegatesManager.addDelegate(it)
        }
    }

}
