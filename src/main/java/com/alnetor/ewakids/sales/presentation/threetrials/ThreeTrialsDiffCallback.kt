/*
 * Diff callback for the trial plan list: two TrialAdapterItem entries count as the same row when
 * their period matches, and any other pair of items is left to the base callback.
 */
package com.alnetor.ewakids.sales.presentation.threetrials

import com.alnetor.ewakids.presentation.base.adapter.EqualsDiffCallback
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.alnetor.ewakids.sales.presentation.adapter.model.TrialAdapterItem

class ThreeTrialsDiffCallback() : EqualsDiffCallback() {

    override fun areItemsTheSame(
        oldItem: ListItem,
        newItem: ListItem
    ): Boolean {
        // Period is the identity key here. A plan whose price or trial changes but whose period
        // stays the same is treated as the same row.
        return if (oldItem is TrialAdapterItem && newItem is TrialAdapterItem) {
            oldItem.period == newItem.period
        } else super.areItemsTheSame(oldItem, newItem)
    }
}
