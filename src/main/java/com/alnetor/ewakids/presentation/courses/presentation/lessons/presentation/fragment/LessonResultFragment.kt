/*
 * Shows the outcome of a finished lesson: a line with graded versus total exercises, the earned
 * stars, and a success panel with confetti or a failure panel. Dagger injects the view model
 * factory in onCreate, and the view model is then built lazily on first use. User actions (close,
 * next, try again) call the view model, which answers by posting a ResultLessonState to
 * resultState. roteToNextLesson turns each state into navigation, a dialog or button setup. The
 * back press is the one action that navigates up directly after logging its event.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewa_core.di.network.providers.CertificatePinnerProvider
import com.alnetor.ewa_core.di.network.providers.InterceptorProvider
import com.alnetor.ewa_core.di.network.providers.RetrofitDependenciesProvider
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.di.CoursesDependencies
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.CloseResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonError
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonResultViewModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.NextLessonEmpty
import com.alnetor.ewakids.presentation.courses.presentation.lessons.NextLessonViewState
import com.alnetor.ewakids.presentation.courses.presentation.lessons.ResultLessonState
import com.alnetor.ewakids.presentation.courses.presentation.lessons.SaleScreenState
import com.alnetor.ewakids.presentation.courses.presentation.lessons.ShowRate
import com.alnetor.ewakids.presentation.courses.presentation.lessons.ShowResult
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.LessonStarsResultView
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.CompleteExerciseModel
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import javax.inject.Inject

/**
 * Only exactly this many stars counts as full success; any other value, including one above 3,
 * shows the failure panel.
 */
private const val MAXIMUM_GRADE_PER_LESSON = 3

class LessonResultFragment : Fragment(R.layout.fragment_lesson_result) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Read lazily from the navigation arguments on first access, so the arguments must already be
     * attached when it is first read.
     */
    private val starsEarned: Int by lazy {
        navArgs<LessonResultFragmentArgs>().value.starsEarned
    }

    private val lessonResultModel: CompleteExerciseModel by lazy {
        navArgs<LessonResultFragmentArgs>().value.exerciseResult
    }

    /**
     * Lazy so the factory is resolved only after injection; touching this before onCreate injects
     * would throw because viewModelFactory is lateinit.
     */
    private val lessonResultViewModel: LessonResultViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LessonResultViewModel::class.java)
    }

    /**
     * The casts require the host activity to be MainActivity with a uiComponent implementing
     * CoursesDependencies, and the app component to implement all three providers; otherwise a
     * ClassCastException is thrown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = KidsApp.appComponent
        val uiComponent = (requireActivity() as MainActivity).uiComponent

        DaggerCoursesComponent.factory()
            .create(
                coursesDependencies = (uiComponent as CoursesDependencies),
                interceptorProvider = (appComponent as InterceptorProvider),
                retrofitDependenciesProvider = (appComponent as RetrofitDependenciesProvider),
                certificatePinnerProvider = (appComponent as CertificatePinnerProvider)
            )
            .inject(this)
        // Injection runs before super.onCreate, so viewModelFactory is set before anything later
        // in the lifecycle can create the view model.
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so states stop arriving once the view is destroyed; every
        // emitted state goes through roteToNextLesson.
        lessonResultViewModel.resultState.observe(viewLifecycleOwner, {
            roteToNextLesson(it)
        })

        // For example, 4 graded exercises out of 5 fill the two format arguments of the string as
        // 4 and 5.
        requireView().findViewById<AppCompatTextView>(R.id.result_text)
            .text = resources.getString(
            R.string.lesson_finish_progress_exercises,
            lessonResultModel.grateExercise,
            lessonResultModel.totalExercises
        )
        requireView().findViewById<LessonStarsResultView>(R.id.stars)
            .setEarnedStars(starsEarned)
        determineDegreeOfSuccess()

        // Close does not navigate itself; the view model decides, and a CloseResult state leads to
        // navigateUp.
        requireView().findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            lessonResultViewModel.setNextActiveLessonIfCloseResult(lessonResultModel.lessonId)
            lessonResultViewModel.sendLessonResultsBackTappedEvent()
        }

        // Starts the flow for this lesson; the answer arrives through resultState, and a
        // ShowResult state wires up the buttons.
        lessonResultViewModel.configurateViewScreen(lessonResultModel.lessonId)

        // Back logs the same event as close but navigates up at once instead of waiting for a view
        // model state; tying the callback to viewLifecycleOwner removes it with the view.
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    lessonResultViewModel.sendLessonResultsBackTappedEvent()
                    findNavController().navigateUp()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    /**
     * Passes a literal false and the style carried by SaleScreenState to the sale destination.
     */
    private fun roteToSubscriptionScreen(style: String) {
        findNavController().navigate(
            LessonResultFragmentDirections.actionLessonResultFragmentToSaleFragment(
                false, style
            )
        )
    }

    /**
     * Each state maps to one action; NextLessonEmpty does not navigate here but asks the view
     * model, which comes back as SaleScreenState.
     */
    private fun roteToNextLesson(resultState: ResultLessonState) {
        when (resultState) {
            is NextLessonViewState -> findNavController().navigate(
                LessonResultFragmentDirections.tolessonRootFragment(
                    resultState.lessonId
                )
            )
            is NextLessonEmpty -> lessonResultViewModel.toSaleScreen()
            is SaleScreenState -> roteToSubscriptionScreen(resultState.style)
            is LessonError -> showErrorDialog(resultState.error)
            is CloseResult -> findNavController().navigateUp()
            is ShowResult -> configResultScreen(resultState)
            is ShowRate -> routeToRateDialog()
        }
    }

    private fun configResultScreen(resultState: ShowResult) {
        // INVISIBLE keeps the button's layout space, so the layout does not shift on the last
        // lesson.
        if (resultState.isLastLesson) {
            hideNextButton()
        } else {
            showNextButton()
        }
        // The try-again listener is set only once a ShowResult state arrives, so the button does
        // nothing before that.
        clickAgainButton()
        // The view model's answer comes back through resultState; a ShowRate state opens the rate
        // dialog.
        showRateDialogIfNeeded()
    }

    private fun showNextButton() {
        requireView().findViewById<AppCompatButton>(R.id.next_lesson_button).visibility =
            View.VISIBLE
        requireView().findViewById<AppCompatButton>(R.id.next_lesson_button).setOnClickListener {
            // The view model chooses between the next lesson (NextLessonViewState) and the sale
            // flow; the tap event is logged either way.
            lessonResultViewModel.routeToNextLessonOrSale(lessonResultModel.lessonId)
            lessonResultViewModel.sendLessonResultsLearnTappedEvent()
        }
    }

    private fun hideNextButton() {
        requireView().findViewById<AppCompatButton>(R.id.next_lesson_button).visibility =
            View.INVISIBLE
    }

    private fun clickAgainButton() {
        requireView().findViewById<AppCompatButton>(R.id.try_again_button).setOnClickListener {
            lessonResultViewModel.tryAgainLesson(lessonResultModel.lessonId)
        }
    }

    private fun showRateDialogIfNeeded() {
        lessonResultViewModel.needShowRate(lessonResultModel.lessonId)
    }

    private fun determineDegreeOfSuccess() {
        // For example, 3 stars shows grate_result and starts confetti, while 2 shows bad_result
        // only; the panel not chosen keeps its layout visibility.
        if (starsEarned == MAXIMUM_GRADE_PER_LESSON) {
            requireView().findViewById<View>(R.id.grate_result).visibility = View.VISIBLE
            startKonfetti()
        } else {
            requireView().findViewById<View>(R.id.bad_result).visibility = View.VISIBLE
        }
    }

    private fun startKonfetti() {
        // The screen width sets the emitter line: it spans from 50 px left of the screen to 50 px
        // past its right edge, all at y = -50, just above the top.
        val width = requireContext().resources.displayMetrics.widthPixels

        requireView().findViewById<KonfettiView>(R.id.konfetti)
            .build()
            .addColors(
                Color.parseColor("#22DAF2"),
                Color.parseColor("#7853EA"),
                Color.parseColor("#FDEA5D"),
                Color.parseColor("#FF8944"),
                Color.parseColor("#22DAF2"),
                Color.parseColor("#FF8944")
            )
            .setDirection(75.0, 115.0)
            .setSpeed(7f, 15f)
            .setFadeOutEnabled(true)
            .setTimeToLive(300L)
            .addShapes(Shape.Square, Shape.Circle)
            .addSizes(Size(12), Size(16, 6f))
            .setPosition(-50f, width + 50f, -50f, -50f)
            .streamFor(150, 3000L)
    }

    private fun showErrorDialog(erroroMessage: String) {
        // Shows the error text from LessonError in a message dialog, passing null as the last
        // argument.
        DialogUtils.showMessageDialog(requireContext(), this, erroroMessage, null)
    }

    private fun routeToRateDialog() {
        // Reached only through a ShowRate state.
        findNavController().navigate(LessonResultFragmentDirections.actionLessonResultFragmentToRateDialogFragment())
    }

}
