/*
 * Shows one section of explanation exercises as swipeable pages with dot indicators, and fades in
 * an OK button once the last page is reached. newInstance puts the section into the arguments,
 * onCreate reads it after Dagger injection, and onViewCreated builds the pager adapter from the
 * section's exercises. A page-change callback keeps the highlighted dots, the current position,
 * video playback and analytics events in step as the user swipes. The lifecycle callbacks stop and
 * restart the current page's video, split by SDK level, and onDestroyView drops the adapter so the
 * next view builds its own.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.alnetor.analytics_kids.EventLogger
import com.alnetor.analytics_kids.events.courses.ExplanationByTextVisited
import com.alnetor.analytics_kids.events.courses.ExplanationByVideoVisited
import com.alnetor.analytics_kids.events.courses.LessonPhaseGotItTapped
import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewakids.R
import com.alnetor.ewakids.fadeIn
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.di.CoursesDependencies
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter.ExplainSectionPagerAdapter
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.adapter.ExplainType
import com.google.android.exoplayer2.util.Util
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject

class ExplainFragment : BaseExerciseFragment<ExplainExercise>() {

    override val layout: Int = R.layout.fragment_explain

    /**
     * Set by inject in onCreate, so it can only be read after onCreate has run.
     */
    @Inject lateinit var eventLogger: EventLogger

    private var explainSection: ExplainSection? = null
    /**
     * Index of the page shown now. onPageSelected updates it, and exerciseId and the video restart
     * in onStart and onResume read it.
     */
    var lastExercisePosition = 0
    /**
     * One-slot holder for the selected page index, set in onPageSelected and reset to 0 in
     * onDestroyView.
     */
    private val pages = intArrayOf(0)
    /**
     * Page whose dot was last highlighted or cleared. onPageScrolled compares it with the scroll
     * position to tell a backward swipe from a forward one.
     */
    private var lastSelectedPosition = 0
    private var pagerAdapter: ExplainSectionPagerAdapter? = null
    /**
     * Dots highlighted now. Its size is read as the number of pages already reached.
     */
    private val tabs: MutableList<TabLayout.Tab> = mutableListOf()

    /**
     * Lazy, so it is worked out once on first read and keeps that page's id even if the user later
     * moves to another page. It throws if the section or its exercises are null.
     */
    override val exerciseId: String by lazy {
        explainSection?.exercises?.get(lastExercisePosition)?.id!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        val uiComponent = (requireActivity() as MainActivity).uiComponent
        // The courses component is built from the activity's and the application's components,
        // cast to the provider interfaces it needs. Injection runs before super.onCreate, so
        // injected fields are already set when the base onCreate runs.
        DaggerCoursesComponent.factory()
            .create(
                uiComponent as CoursesDependencies,
                appComponent as InterceptorProvider,
                appComponent as RetrofitDependenciesProvider,
                appComponent as CertificatePinnerProvider
            )
            .inject(this)

        super.onCreate(savedInstanceState)

        // Without arguments the section stays null, and the non-null assertions in onViewCreated
        // and tryShowOkButton then throw.
        arguments?.let { argument ->
            explainSection = argument.getParcelable(EXTRA_SECTION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is passed as the adapter's host, and the exercise list must be non-null.
        pagerAdapter = ExplainSectionPagerAdapter(
            this,
            explainSection?.exercises!!
        )

        requireView().findViewById<ViewPager2>(R.id.view_pager).adapter = pagerAdapter

        // The dots are bound to the pager with auto-refresh on. Each tab is made non-clickable, so
        // the dots only show progress and the page changes by swiping alone.
        TabLayoutMediator(
            requireView().findViewById(R.id.dots_tab_layout),
            requireView().findViewById(R.id.view_pager),
            true
        ) { tab, _ ->
            tab.view.isClickable = false
        }.attach()

        // The tap is logged first, then the base class's goToNextExercise moves on.
        requireView().findViewById<Button>(R.id.ok_button).setOnClickListener {
            eventLogger.trackEvent(LessonPhaseGotItTapped())
            goToNextExercise()
        }

        // Each new view has its own pager, so the page callback is registered on every view,
        // restored ones included.
        viewPagerPageScroll()

        // Checks page 0 at once, so a section with a single exercise shows the button without any
        // swipe.
        tryShowOkButton(0)
    }

    override fun onPause() {
        super.onPause()
        // On M and below the player is released in onPause, and above M in onStop. onResume and
        // onStart mirror this split when playback starts again.
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            pagerAdapter?.clearPlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            pagerAdapter?.clearPlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            // Restarts the current page's video when the fragment becomes visible again on SDK
            // levels above M.
            pagerAdapter?.let { adapter ->
                adapter.getItemAt(lastExercisePosition)?.let {
                    adapter.getItemAt(lastExercisePosition)?.startVideoByPause()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= Build.VERSION_CODES.M || pagerAdapter != null) {
            pagerAdapter?.let { adapter ->
                adapter.getItemAt(lastExercisePosition)?.let {
                    adapter.getItemAt(lastExercisePosition)?.startVideoByPause()
                }
            }
        }
    }

    override fun onDestroyView() {
        tabs.clear()
        // Resets the shared page state, and nulling the adapter makes later lifecycle callbacks
        // skip playback until a new view builds a new one.
        pages[0] = 0
        pagerAdapter?.let { adapter ->
            adapter.clearPlayer()
            adapter.clearFragmentsMap()
            pagerAdapter = null
        }
        super.onDestroyView()
    }

    private fun tryShowOkButton(currentPage: Int) {
        // Example: with 3 exercises the button fades in only when currentPage is 2.
        if (currentPage == ((explainSection?.exercises?.size)!! - 1)) {
            requireView().findViewById<Button>(R.id.ok_button).fadeIn(TRANSITION_DURATION.toLong())
        }
    }

    private fun selectDotIndicator(tab: TabLayout.Tab) {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tab_indicator_selected)
        tab.view.background = drawable
        tabs.add(tab)
    }

    /**
     * Un-highlights the given dot. A view restored on a later page starts its list at that page's
     * dot, so the dot is found by itself rather than by its page number.
     */
    private fun deselectDotIndicator(tab: TabLayout.Tab) {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tab_indicator_default)
        tab.view.background = drawable
        tabs.remove(tab)
    }

    private fun viewPagerPageScroll() {
        requireView().findViewById<ViewPager2>(R.id.view_pager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Backward swipe, e.g. from page 2 to page 1: the callback reports position 1
                    // while lastSelectedPosition is 2, so dot 2 is cleared and
                    // lastSelectedPosition becomes 1.
                    if (lastSelectedPosition > position) {
                        if (tabs.contains(
                                requireView().findViewById<TabLayout>(R.id.dots_tab_layout)
                                    .getTabAt(lastSelectedPosition)!!
                            )
                        ) {
                            deselectDotIndicator(
                                requireView().findViewById<TabLayout>(R.id.dots_tab_layout)
                                    .getTabAt(lastSelectedPosition)!!
                            )
                            lastSelectedPosition = position
                        }
                    }

                    // Forward swipe: a dot is lit only when fewer than position + 1 dots are lit.
                    // Moving from page 0 to 1 turns [dot0] into [dot0, dot1], so every dot up to
                    // the current page stays highlighted.
                    if (tabs.isEmpty() || tabs.size < (position + 1)) {
                        if (!tabs.contains(
                                requireView().findViewById<TabLayout>(R.id.dots_tab_layout)
                                    .getTabAt(position)!!
                            )
                        ) {
                            selectDotIndicator(
                                requireView().findViewById<TabLayout>(R.id.dots_tab_layout)
                                    .getTabAt(position)!!
                            )
                            lastSelectedPosition = position
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageSelected(position: Int) {
                    lastExercisePosition = position
                    tryShowOkButton(position)

                    // The previous page's player is released before the new page's video starts,
                    // so two videos do not play at once.
                    pagerAdapter?.clearPlayer()
                    pages[0] = position
                    if (pagerAdapter != null && pagerAdapter?.getItemAt(pages[0]) != null) {
                        pagerAdapter?.getItemAt(pages[0])?.startPlayVideo()
                    }

                    // Only VIDEO and TEXT pages send a visit event, and a null type sends nothing.
                    val explainType = pagerAdapter?.getAbsoluteItem(position)
                    explainType?.let {
                        when (it) {
                            ExplainType.VIDEO -> eventLogger.trackEvent(ExplanationByVideoVisited())
                            ExplainType.TEXT -> eventLogger.trackEvent(ExplanationByTextVisited())
                            else -> {}
                        }
                    }

                }
            })
    }

    override fun skipExercise() {

    }

    override fun onFeedBackSent() {

    }

    companion object {
        const val EXTRA_SECTION = "extra_section"

        /**
         * The section goes into the arguments bundle under EXTRA_SECTION, where onCreate reads it
         * back as a Parcelable, so it lasts through fragment re-creation.
         */
        fun newInstance(
            section: ExplainSection
        ): ExplainFragment {
            return ExplainFragment().apply {
                arguments = bundleOf(
                    EXTRA_SECTION to section
                )
            }
        }
    }

}
