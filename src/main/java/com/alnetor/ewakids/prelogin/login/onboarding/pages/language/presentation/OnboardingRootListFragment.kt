/*
 * Abstract base fragment that shows a title and a vertical list of language levels, leaving the
 * reaction to a tapped level to subclasses through onSelectItem. The list adapter is installed in
 * onActivityCreated, and the update methods push new data into it later. All three update methods
 * call requireView, so they throw if called while the fragment has no view. The list updates do
 * nothing if the adapter is not yet a LanguageLevelAdapter.
 */
package com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.R
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.presentation.ui.LanguageLevelAdapter
import com.alnetor.ewakids.prelogin.login.onboarding.pages.language.viewmodel.LangLevelType

abstract class OnboardingRootListFragment : Fragment(R.layout.fragment_onboarding_root_list) {

    /**
     * The adapter is created here, so updateItems or updateSelectItem called before this point
     * finds no LanguageLevelAdapter and is ignored.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(false)
            // Each tap in the adapter passes the tapped LangLevelType to the subclass's
            // onSelectItem.
            adapter = LanguageLevelAdapter { onSelectItem(it) }
        }
    }

    abstract fun onSelectItem(selectedItem: LangLevelType)

    fun updateTitle(title: String) {
        requireView().findViewById<TextView>(R.id.title).text = title
    }

    fun updateItems(items: List<LangLevelType>) {
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            (adapter as? LanguageLevelAdapter)?.updateItems(items)
        }
    }

    fun updateSelectItem(selectItem: LangLevelType?) {
        requireView().findViewById<RecyclerView>(R.id.recycler).apply {
            (adapter as? LanguageLevelAdapter)?.updateSelectItem(selectItem)
        }
    }
}
