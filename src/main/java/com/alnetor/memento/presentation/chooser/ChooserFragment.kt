/*
 * Fragment for the game chooser. It builds a ViewPager2 with one page per difficulty, titles the
 * tabs with the enum names, and finishes the host activity from the toolbar's navigation button.
 * The Moxy presenter, created through an injected provider, drives the error dialog and the
 * progress overlay through toggleProgress.
 */
package com.alnetor.memento.presentation.chooser

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.commonui.moxy.BaseMoxyFragment
import com.alnetor.memento.R
import com.alnetor.memento.domain.entity.Difficulty
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

/**
 * The memento start screen: one tab of themes per difficulty.
 */
class ChooserFragment : BaseMoxyFragment(R.layout.fragment_memento_chooser), ChooserView {

    @Inject
    lateinit var presenterProvider: Provider<ChooserPresenter>

    @Inject
    lateinit var eventLoggerOverall: EventLoggerOverall

    /**
     * Moxy creates the presenter through presenterProvider, so injection must have filled the
     * lateinit fields before the presenter is first read.
     */
    private val presenter: ChooserPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Insertion-ordered set, so page and tab position 0 is EASY, 1 is MEDIUM and 2 is HARD;
     * elementAt in the tab mediator relies on this order matching the adapter's.
     */
    private val difficulties = linkedSetOf(Difficulty.EASY, Difficulty.MEDIUM, Difficulty.HARD)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each error message becomes a dialog whose callback sends Unit back through the control,
        // giving the presenter its result.
        presenter.errorDialogControl.bindTo { message, control ->
            DialogUtils.createMessageDialog(requireContext(), message) { control.sendResult(Unit) }
        }

        // Leaving the chooser leaves the games host as well.
        view.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireActivity().finish()
        }

        val viewPager = view.findViewById<ViewPager2>(R.id.difficulty_view_pager)
        viewPager.adapter = DifficultiesViewPagerAdapter(this, difficulties)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.difficulty_tabs), viewPager) { tab, position ->
            tab.text = difficulties.elementAt(position).name
        }.attach()
    }

    override fun toggleProgress(isVisible: Boolean) {
        // Looked up on every call, so it needs the view to exist; calling it before onViewCreated
        // or after the view is destroyed throws.
        requireView().findViewById<View>(R.id.progress_layout).isVisible = isVisible
    }
}
