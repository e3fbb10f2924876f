/*
 * RecyclerView adapter that diffs IListItem lists through AsyncListDiffer and renders each item
 * with the first delegate that accepts it.
 */
package com.alnetor.commonui.recyclerutils

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

class ListDifferAdapter(
    diffCallback: DiffUtil.ItemCallback<IListItem>,
    delegates: Set<AdapterDelegate<out List<IListItem>>>
) : AsyncListDifferDelegationAdapter<IListItem>(diffCallback) {

    init {
        setItems(ArrayList())
        // The unchecked cast lets delegates typed for narrower lists register with the manager.
        delegates.forEach {delegatesManager.addDelegate(it as AdapterDelegate<List<IListItem>>)  }
    }
}
