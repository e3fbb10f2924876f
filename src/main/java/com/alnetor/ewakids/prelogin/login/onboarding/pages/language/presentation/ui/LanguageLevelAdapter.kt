/*
 * RecyclerView adapter for a single-choice list of LangLevelType that holds the items and the
 * current selection. Row clicks go through handleSelectItem, and selectCallback fires only when
 * the selection really changes. updateSelectItem sets the selection from outside without firing
 * the callback.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.LangLevelType

class LanguageLevelAdapter(private val selectCallback: (LangLevelType) -> Unit) : RecyclerView.Adapter<OnboardingItemViewHolder>() {

    private var selectItem: LangLevelType? = null
    private val items = mutableListOf<LangLevelType>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingItemViewHolder = OnboardingItemViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.onboarding_list_item_vh, parent, false)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: OnboardingItemViewHolder, position: Int) {
        val value = items[position]
        holder.bind(value, selectItem == value) {
            if (handleSelectItem(value)) selectCallback.invoke(value)
        }
    }

    fun updateItems(items: List<LangLevelType>) {
        // The selection is kept across updates, so an item still present in the new list stays
        // marked.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Returns true only on a change; tapping the selected row again returns false and redraws
     * nothing. Only the old and new rows are rebound, and a null or absent previous selection
     * gives index -1.
     */
    private fun handleSelectItem(selectItem: LangLevelType?): Boolean {
        return if (this.selectItem != selectItem) {
            val lastIndex = getPositionByItem(this.selectItem)
            this.selectItem = selectItem
            notifyItemChanged(lastIndex)
            notifyItemChanged(getPositionByItem(this.selectItem))
            true
        } else false
    }

    private fun getPositionByItem(item: LangLevelType?): Int = items.indexOf(item)

    fun updateSelectItem(selectItem: LangLevelType?) = handleSelectItem(selectItem)
}
