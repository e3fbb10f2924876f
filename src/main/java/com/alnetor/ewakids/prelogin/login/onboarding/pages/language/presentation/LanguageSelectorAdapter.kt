/*
 * Shows LanguageItem rows in a RecyclerView and keeps one of them marked as selected. updateItems
 * replaces the whole list, updateSelectItem marks a row by language code and scrolls to it, and a
 * click marks the clicked row. Only a click that changes the selection calls selectItemCallback.
 * Selection is kept by value in lastSelectedItem, and handleSelectItem redraws both the old and
 * the new row.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R

 class LanguageSelectorAdapter(private val selectItemCallback: (LanguageItem) -> Unit) : RecyclerView.Adapter<LanguageViewHolder>() {
    private val languages = mutableListOf<LanguageItem>()
    /**
     * Starts as a default item, so no row is marked until one matches it by value.
     */
    private var lastSelectedItem = LanguageItem()
    /**
     * Set on attach; updateSelectItem needs the adapter attached first, or this lateinit read
     * throws.
     */
    private lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_view_holder, parent, false)
        return LanguageViewHolder(view)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languages[position]
        holder.bind(item, item == lastSelectedItem) {
            // Clicking the row that is already selected returns false here, so the callback fires
            // only on a real change.
            if (handleSelectItem(item)) {
                selectItemCallback(item)
            }
            // These lines run whether or not the selection changed, so the clicked row is always
            // rebound.
            val positionIndex = getPositionByItem(item)
            lastSelectedItem = item
            notifyItemChanged(positionIndex)
            notifyItemChanged(getPositionByItem(lastSelectedItem))
        }
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    fun updateItems(items: List<LanguageItem>) {
        languages.clear()
        languages.addAll(items)
        // lastSelectedItem is kept, so an equal item in the new list stays marked.
        notifyDataSetChanged()
    }

    /**
     * A null or unknown code does nothing; a match is selected without calling selectItemCallback.
     */
    fun updateSelectItem(selectItem: String?) {
        selectItem?.let { updateItem ->
            languages.find { it.langCode == updateItem }?.let {
                handleSelectItem(it)
                recyclerView.scrollToPosition(languages.indexOf(it))
            }
        }
    }

    /**
     * Returns true only when the selection changed, after moving lastSelectedItem and redrawing
     * the old and new rows.
     */
    private fun handleSelectItem(item: LanguageItem): Boolean {
        if (lastSelectedItem != item) {
            val lastSelectedCardPosition = getPositionByItem(lastSelectedItem)
            lastSelectedItem = item

            notifyItemChanged(lastSelectedCardPosition)
            notifyItemChanged(getPositionByItem(lastSelectedItem))

            return true
        }

        return false
    }

    /**
     * Finds by equals and returns the first match, or -1 if the item is not in the list.
     */
    private fun getPositionByItem(item: LanguageItem): Int {
        return languages.indexOf(item)
    }
}
