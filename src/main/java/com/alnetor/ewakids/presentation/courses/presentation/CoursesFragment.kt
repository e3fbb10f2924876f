/*
 * Shows the course map: a list of lessons over a separate background list that scrolls in
 * proportion to it, plus a learn button with an optional animated hint. onCreate injects
 * dependencies, gets the view model and asks it to load. onViewCreated subscribes to two state
 * streams, one for list content and one for navigation and hint actions. The first visible lesson
 * position is tracked while scrolling and saved across recreation. Proportional background
 * scrolling is wired only after a loaded state arrives; onDestroyView removes the listeners and
 * stops the hint animation and timer.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import android.graphics.Point
import android.os.Bundle
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.setAllParentsClip
import com.alnetor.ewakids.setVisible
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.presentation.base.adapter.CourseEqualsDiffCallback
import com.alnetor.ewakids.presentation.base.adapter.EqualsDiffCallback
import com.alnetor.ewakids.presentation.base.adapter.ListDifferAdapter
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.adapter.delegate.CourseBackgroundAdapterDelegate
import com.alnetor.ewakids.presentation.courses.presentation.adapter.delegate.LeftLessonAdapterDelegate
import com.alnetor.ewakids.presentation.courses.presentation.adapter.delegate.RightLessonAdapterDelegate
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.CourseBackgroundAdapterItem
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.CourseLearnButtonHint
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint.HintTimer

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_main.*

private const val LAST_SCROLL_POSITION = "last_scroll_position"

class CoursesFragment : Fragment(R.layout.fragment_main) {
    private lateinit var coursesViewModel: MainCoursesViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Updated by the scroll listener installed in backgroundScroll, saved in onSaveInstanceState
     * and read back when the view is recreated.
     */
    var lastScrollItemPosition: Int = 0
    /**
     * Drives the repeating learn-button hint; it is cleared when the hint is hidden or the view is
     * destroyed.
     */
    val timer = HintTimer()

    companion object {
        // Used only as the multiplier for the total background height in backgroundScroll; with
        // eight images listed it evaluates to seven.
        private const val BACKGROUND_IMAGES_COUNT = 8 - 1
        // Height of one background image in dp, scaled by display density in backgroundScroll.
        private const val BACKGROUND_IMAGE_HEIGHT = 640
        // Height of one lesson row in dp; the full list height is estimated from this value rather
        // than measured.
        private const val RECYCLER_ITEM_HEIGHT_DP = 150

        private val BACKGROUND_ITEMS = listOf(
            CourseBackgroundAdapterItem(R.drawable.courses_bg0),
            CourseBackgroundAdapterItem(R.drawable.courses_bg1),
            CourseBackgroundAdapterItem(R.drawable.courses_bg3),
            CourseBackgroundAdapterItem(R.drawable.courses_bg4),
            CourseBackgroundAdapterItem(R.drawable.courses_bg5),
            CourseBackgroundAdapterItem(R.drawable.courses_bg6),
            CourseBackgroundAdapterItem(R.drawable.courses_bg7),
            CourseBackgroundAdapterItem(R.drawable.courses_bg8)
        )
    }

    /**
     * Both delegates send taps to onLessonClick with the lesson's free flag and its position.
     */
    private val lessonsAdapter = ListDifferAdapter(
        diffCallback = CourseEqualsDiffCallback(),
        setOf(
            LeftLessonAdapterDelegate(::onLessonClick),
            RightLessonAdapterDelegate(::onLessonClick)
        )
    )

    private val backgroundAdapter = ListDifferAdapter(
        diffCallback = EqualsDiffCallback(),
        setOf(CourseBackgroundAdapterDelegate())
    )

    /**
     * Injection runs before anything else, because fetching the view model below needs
     * viewModelFactory. The same appComponent fills three of the factory's parameters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        DaggerCoursesComponent.factory().create(
            (requireActivity() as MainActivity).uiComponent,
            appComponent,
            appComponent,
            appComponent
        ).inject(this)

        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so it outlives view recreation, and updateLessonsView runs once
        // per fragment rather than once per view.
        coursesViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(MainCoursesViewModel::class.java)

        coursesViewModel.updateLessonsView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so these observers go away with the view and are added
        // again for a new one.
        coursesViewModel.firstLessonViewState().observe(
            viewLifecycleOwner,
            Observer { viewModel ->
                showCourses(viewModel)
            }
        )

        coursesViewModel.lessonViewState().observe(
            viewLifecycleOwner,
            Observer { viewModel ->
                showLesson(viewModel)
            }
        )
        // The key equals LAST_SCROLL_POSITION. The scroll is posted so that it runs after this
        // method attaches the adapter, and the safe call covers a view that is already gone.
        if (savedInstanceState != null) {
            lastScrollItemPosition =
                savedInstanceState.getInt("last_scroll_position", 0)
            course_details_recycler_view.post {
                course_details_recycler_view?.scrollToPosition(
                    lastScrollItemPosition
                )
            }
        }

        course_details_recycler_view.adapter = lessonsAdapter
        course_background_recycler_view.adapter = backgroundAdapter
        backgroundAdapter.setItems(BACKGROUND_ITEMS)

        coursesViewModel.sendCourseVisitedEvent()

        learn_button.setOnClickListener {
            coursesViewModel.learnButtonPressed()
        }

        // Lets the hint animation draw outside the bounds of its parents.
        hint_view.setAllParentsClip(false)

        coursesViewModel.showHintIfNeeded()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putInt("last_scroll_position", lastScrollItemPosition)
    }

    /**
     * Refreshes stars every time the screen becomes visible, for example on returning from a
     * lesson.
     */
    override fun onStart() {
        super.onStart()
        coursesViewModel.updateLessonProgress()
    }

    /**
     * Removes the scroll listeners from both lists and stops the hint animation and its timer,
     * since all of them are bound to this view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        course_details_recycler_view.clearOnScrollListeners()
        course_background_recycler_view.clearOnScrollListeners()
        hint_view.stopExplainLearnAnimation()
        timer.clearTask()
    }

    /**
     * Free lessons open by position; locked ones lead to the sale screen.
     */
    private fun onLessonClick(isFree: Boolean, position: Int) {
        if (isFree)
            coursesViewModel.selectLesson(position)
        else
            coursesViewModel.navigateToSales()
    }

    /**
     * Each loaded state adds another trigger listener through addScroll and scrolls smoothly to
     * the active lesson.
     */
    private fun showCourses(viewModel: CourseViewState) {
        when (viewModel) {
            is CourseLoadingState -> {
                progress_bar.setVisible(true)
            }

            is CoursesLoadedSuccessState -> {
                progress_bar.setVisible(false)
                lessonsAdapter.setItems(viewModel.lessons)
                addScroll(viewModel.activeLessonIndex)
                course_details_recycler_view.smoothScrollToPosition(
                    viewModel.activeLessonIndex
                )
            }

            is CoursesErrorState -> {
                progress_bar.setVisible(false)
                // Retry reloads through getFirstLesson, whose state uses the default index 0
                // instead of the stored active lesson, and then logs the tap.
                DialogUtils.showMessageDialog(
                    requireContext(),
                    this,
                    viewModel.errorMessage,
                    {
                        coursesViewModel.getFirstLesson()
                        coursesViewModel.sendCourseViewRetryTappedEvent()
                    }
                )
            }
        }
    }

    private fun showLesson(viewModel: LessonViewState) {
        when (viewModel) {
            is LessonSuccessState ->
                findNavController().navigate(
                    CoursesFragmentDirections.actiontolessonRootFragment(viewModel.lesson.lessonId)
                )
            is LessonNavigateToSale -> {
                findNavController().navigate(
                    CoursesFragmentDirections.actionMainFragmentToSaleFragment(
                        false,
                        viewModel.style
                    )
                )
            }
            is ShowLessonHint -> {
                showLearnHint()
            }

            is HideLessonHint -> {
                hideLearnHint()
            }
        }
    }

    /**
     * Waits for the next pre-draw, so learn_button is laid out and its position and size are
     * valid.
     */
    private fun showLearnHint() {
        OneShotPreDrawListener.add(learn_button) {
            startLearnHint()
        }
    }

    /**
     * The hint points at the centre of learn_button in its parent's coordinates: x 100 with width
     * 80 gives hintX 140. The timer fires the animation, and the animation's end callback
     * schedules the next interval.
     */
    fun startLearnHint() {
        val hintX = learn_button.x.toInt() + learn_button.width / 2
        val hintY = learn_button.y.toInt() + learn_button.height / 2
        timer.startTimerWithInterval {
            hint_view.hintAction(
                CourseLearnButtonHint(Point(hintX, hintY)) {
                    timer.intervalAfterAnimation()
                }
            )
        }
    }

    private fun hideLearnHint() {
        timer.clearTask()
    }

    /**
     * Every scroll event on the lessons list calls backgroundScroll, which clears this listener
     * and installs the proportional one, so this listener acts as a trigger on the first scroll
     * events.
     */
    private fun addScroll(activeLessonIndex: Int) {
        course_details_recycler_view.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                backgroundScroll(lessonsAdapter.itemCount, activeLessonIndex)
            }
        })
    }

    /**
     * Posted so that both lists have heights. It estimates how much of each list lies beyond its
     * visible height and turns that into a ratio to the visible height. The background then
     * scrolls by dy scaled between the two ratios. The views are null-checked because the post may
     * run after onDestroyView.
     */
    private fun backgroundScroll(lessonsSize: Int, activeLessonIndex: Int) {
        course_background_recycler_view.post {
            val backgroundRecycler = course_background_recycler_view
            val detailsRecycler = course_details_recycler_view

            if (backgroundRecycler != null && detailsRecycler != null) {
                backgroundRecycler.apply {
                    clearOnScrollListeners()
                    setHasFixedSize(true)
                }

                detailsRecycler.apply {
                    clearOnScrollListeners()
                }.let { recyclerView ->
                    val density: Double = resources.displayMetrics.density.toDouble()
                    // Converts dp to pixels by multiplying by the density.
                    val recyclerItemHeight: Int = (RECYCLER_ITEM_HEIGHT_DP * density).toInt()

                    // Ratio of hidden to visible height for the lessons list and for the background,
                    // used to scroll the background in proportion to the lessons list
                    val recyclerViewHeight: Int = lessonsSize * recyclerItemHeight
                    val recyclerVisibleHeight: Int = backgroundRecycler.height
                    val hiddenRecyclerViewY =
                        (recyclerViewHeight - recyclerVisibleHeight).toDouble()
                    // For example, 20 lessons at 300 px give 6000 px; with 1500 px visible, 4500
                    // px are hidden and the scale is 3.
                    val recyclerScale: Double = hiddenRecyclerViewY / recyclerVisibleHeight

                    val backgroundViewHeight: Double =
                        BACKGROUND_IMAGES_COUNT * (BACKGROUND_IMAGE_HEIGHT * density)
                    val backgroundVisibleHeight: Int = backgroundRecycler.height
                    val hiddenBackgroundY: Double =
                        (backgroundViewHeight - backgroundVisibleHeight).toInt().toDouble()
                    val backgroundScale: Double = hiddenBackgroundY / backgroundVisibleHeight

                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Events that scroll only horizontally are ignored.
                            if (dy == 0) return
                            // With the examples above, dy 30 gives 4.97 × (30 / 3) ≈ 49 px. Lists
                            // of 10 or fewer lessons use dy * 2 instead.
                            val scrollDy = (backgroundScale * (dy / recyclerScale)).toInt()
                            val backgroundScrollY = if (lessonsSize <= 10) dy * 2 else scrollDy

                            course_background_recycler_view.scrollBy(0, backgroundScrollY)

                            (course_details_recycler_view.layoutManager as? LinearLayoutManager)?.apply {
                                // This position is saved in onSaveInstanceState and restored on
                                // recreation.
                                lastScrollItemPosition = findFirstVisibleItemPosition()
                            }
                        }
                    })
                }
            }

            // Runs even when the background view was null, and scrolls to the active lesson again
            // at the list's next pre-draw.
            detailsRecycler?.let {
                OneShotPreDrawListener.add(it) {
                    it.smoothScrollToPosition(activeLessonIndex)
                }
            }
        }
    }
}
