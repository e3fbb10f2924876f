/*
 * Hosts a lesson by observing LessonViewModel streams and swapping a child fragment in
 * R.id.container, which is either an explanation section or a single exercise. It also updates a
 * read-only progress seek bar and navigates to the result screen when the lesson ends. Child
 * exercise fragments call back through ExerciseInteractionListener, and each callback is forwarded
 * to the same view model, which then publishes the next state. The exercise type last picked is
 * kept in analyticParamExerciseType and reused as the parameter of the visited, right-answer and
 * wrong-answer events. Error states show a dialog, and dismissing it reloads the lesson by
 * lessonId.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.common.viewmodel.Status
import com.alnetor.ewakids.di.components.AppComponent
import com.alnetor.ewakids.di.components.UiComponent
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.emptyString
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.presentation.courses.di.DaggerCoursesComponent
import com.alnetor.ewakids.presentation.courses.presentation.lessons.LessonViewModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePhraseByTextExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposePhraseByVideoExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordComplexExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordSimpleExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordType
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ComposeWordTypeExercise
import com.alnetor.ewakids.presentation.courses.presentation.lessons.data.model.ExplainSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.excercise.ExerciseInteractionListener
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByTextExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeLettersByVideoFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeSwapTextFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwapByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByTextExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordSwipeByVideoExerciseFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ComposeWordTextFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.fragment.ExplainFragment
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.ExerciseViewStare
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonLoading
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonModel
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonNetworkError
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonResultViewState
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonSection
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.LessonSectionError
import com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.model.ProgressViewState
import kotlinx.android.synthetic.main.fragment_lesson_root.*
import kotlinx.android.synthetic.main.fragment_lesson_root.view.*
import javax.inject.Inject

class LessonRootFragment : Fragment(R.layout.fragment_lesson_root), ExerciseInteractionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var lessonViewModel: LessonViewModel
    /**
     * Analytics parameter for the current exercise, set while an exercise fragment is chosen. For
     * composeWord exercises it holds the composeWordType enum name instead of the plain type
     * string.
     */
    private var analyticParamExerciseType: String = emptyString()
    /**
     * The most recently created child fragment, passed to showFragment right after it is assigned.
     */
    private lateinit var fragment: Fragment
    /**
     * Set in onViewCreated from the navigation arguments and read again whenever an error dialog
     * is dismissed and the lesson is reloaded.
     */
    private lateinit var lessonId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent: AppComponent = KidsApp.appComponent
        // The host activity must be MainActivity, because the cast throws for any other activity.
        val uiComponent: UiComponent = (requireActivity() as MainActivity).uiComponent
        DaggerCoursesComponent.factory().create(
            uiComponent,
            appComponent,
            appComponent,
            appComponent
        ).inject(this)

        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        lessonViewModel = ViewModelProviders.of(this, viewModelFactory).get(LessonViewModel::class.java)
        // onCreate runs once per fragment instance, so this event fires again when the fragment is
        // recreated.
        lessonViewModel.sendLessonVisitedEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view does not stack duplicate observers.
        lessonViewModel.explainViewStare().observe(viewLifecycleOwner, Observer {
            showExplainFragment(it)
        })

        lessonViewModel.exerciseViewStare().observe(viewLifecycleOwner, Observer {
            showExerciseFragment(it)
        })

        lessonViewModel.progressViewState().observe(viewLifecycleOwner, Observer {
            showProgress(it)
        })

        lessonViewModel.lessonResultViewState().observe(viewLifecycleOwner, Observer {
            finishLesson(it)
        })

        lessonId = navArgs<LessonRootFragmentArgs>().value.lessonId

        // A saved state means the fragment is being recreated, so the view model restores its
        // current section instead of fetching the lesson again.
        if(savedInstanceState != null){
            lessonViewModel.restoreSection()
        } else {
            lessonViewModel.getLessonWithExercises(lessonId)
            lessonViewModel.removeState()
        }

        // The seek bar only displays progress and is changed solely through showProgress, so user
        // input on it is disabled.
        requireView().progress_seek_bar.apply {
            isEnabled = false
        }

        // Moves the action bar to the top of its parent's drawing order so it stays above views
        // drawn with it.
        requireView().action_bar.bringToFront()

        requireView().close_button.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Dispatches on the LessonModel subtype, and a subtype not listed here is ignored. For
     * LessonSection, currentSection must be an ExplainSection or the cast throws, and newInstance
     * must return non-null because of the assertion.
     */
    private fun showExplainFragment(lessonSection: LessonModel) {
        if(lessonSection is LessonSection) {
            val section = lessonSection.currentSection
            fragment = ExplainFragment.newInstance(section as ExplainSection)!!
            showFragment(fragment)
            toggleProgress(show = false)
        } else if(lessonSection is LessonSectionError) {
            showErrorDialog(lessonSection.errorMessage)
            toggleProgress(show = false)
        } else if(lessonSection is LessonLoading) {
            toggleProgress(true)
        } else if(lessonSection is LessonNetworkError) {
            toggleProgress(show = false)
            showErrorDialog(lessonSection.errorMessage)
        }
    }

    /**
     * A null message is shown as an empty string. Dismissing the dialog requests the lesson again
     * with lessonId, which onViewCreated has already set by the time any observer delivers an
     * error.
     */
    private fun showErrorDialog(errorMessage: String?) {
        DialogUtils.showMessageDialog(
            requireContext(),
            this@LessonRootFragment,
            errorMessage.orEmpty(),
            DialogInterface.OnDismissListener {
                lessonViewModel.getLessonWithExercises(lessonId)
            }
        )
    }

    /**
     * SUCCESS shows a fragment chosen from the exercise's type string, ERROR shows the retry
     * dialog, and any other status does nothing.
     */
    private fun showExerciseFragment(exerciseViewState: ExerciseViewStare) {
        when(exerciseViewState.status){
            Status.SUCCESS -> {
                val exercise = exerciseViewState.exercise

                // Throws if the exercise or its type is null. Each branch casts the exercise to
                // the model class its fragment expects, and a mismatch throws ClassCastException.
                when(exercise?.type!!){
                    "composePhraseByText" -> {
                        fragment = ComposeByTextExerciseFragment.newInstance(exercise as ComposePhraseByTextExercise)
                        analyticParamExerciseType = "composePhraseByText"
                        showFragment(fragment)
                    }
                    "composePhraseByVideo" -> {
                        fragment = ComposeByVideoExerciseFragment.newInstance(exercise as ComposePhraseByVideoExercise)
                        analyticParamExerciseType = "composePhraseByVideo"
                        showFragment(fragment)
                    }
                    "composeWord" -> {
                        // composeWordType must match one of these names. Otherwise only a toast is
                        // shown and the current child fragment stays in place.
                        var knownComposeWordType = true
                        when {
                            // The cast here smart-casts exercise for the rest of this when, which
                            // is why the later conditions read composeWordType without casting
                            // again. For example, a composeWordType of "COMPOSE_WORD_TEXT_TYPE"
                            // fails this check and matches the next branch, giving a
                            // ComposeWordTextFragment built from a ComposeWordComplexExercise.
                            ComposeWordType.COMPOSE_WORD_VIDEO_TYPE.name == (exercise as ComposeWordTypeExercise).composeWordType -> {
                                // The enum name matched in the condition is stored as the
                                // analytics parameter, so it is non-null at this point.
                                analyticParamExerciseType = exercise.composeWordType!!
                                fragment = ComposeLettersByVideoFragment.newInstance(exercise as ComposeWordSimpleExercise)
                            }
                            ComposeWordType.COMPOSE_WORD_TEXT_TYPE.name == exercise.composeWordType -> {
                                analyticParamExerciseType = exercise.composeWordType!!
                                fragment = ComposeWordTextFragment.newInstance(exercise as ComposeWordComplexExercise)
                            }
                            ComposeWordType.COMPOSE_WORD_SWIPE_TEXT_TYPE.name == exercise.composeWordType -> {
                                analyticParamExerciseType = exercise.composeWordType!!
                                fragment = ComposeWordSwipeByTextExerciseFragment.newInstance(exercise as ComposeWordComplexExercise)
                            }
                            ComposeWordType.COMPOSE_WORD_SWIPE_VIDEO_TYPE.name == exercise.composeWordType -> {
                                analyticParamExerciseType = exercise.composeWordType!!
                                fragment = ComposeWordSwipeByVideoExerciseFragment.newInstance(exercise as ComposeWordSimpleExercise)
                            }
                            ComposeWordType.COMPOSE_WORD_SWAP_TEXT_TYPE.name == exercise.composeWordType -> {
                                analyticParamExerciseType = exercise.composeWordType!!
                                fragment = ComposeSwapTextFragment.newInstance(exercise as ComposeWordComplexExercise)
                            }
                            ComposeWordType.COMPOSE_WORD_SWAP_VIDEO_TYPE.name == exercise.composeWordType -> {
                                analyticParamExerciseType = exercise.composeWordType!!
                                fragment = ComposeWordSwapByVideoExerciseFragment.newInstance(exercise as ComposeWordSimpleExercise)
                            }
                            else -> {
                                knownComposeWordType = false
                                Toast.makeText(context, "Exercise type ${exercise.composeWordType} is coming soon", Toast.LENGTH_LONG).show()
                            }
                        }
                        if (knownComposeWordType) showFragment(fragment)
                    }
                    else -> Toast.makeText(context, "Exercise type ${exercise?.type} is coming soon", Toast.LENGTH_LONG).show()
                }
                // Fires for every SUCCESS state, using whatever analyticParamExerciseType holds
                // after the branch above.
                sendVisitedEvent(analyticParamExerciseType)
            }
            Status.ERROR -> showErrorDialog(exerciseViewState.errorMessage)
            else -> {}
        }
    }

    private fun sendVisitedEvent(composeWordType: String) {
        lessonViewModel.sendVisitedEvent(composeWordType)
    }

    private fun showProgress(progressViewState: ProgressViewState) {
        requireView().progress_seek_bar.apply {
            // SeekBar.progress takes an Int, hence the toInt conversion of the view state's
            // progress.
            progress = progressViewState.progress.toInt()
        }
    }

    /**
     * Only SUCCESS navigates, passing the earned stars and the completed-exercise model, which
     * must be non-null because of the assertion. Other statuses are ignored.
     */
    private fun finishLesson(lessonResultViewState: LessonResultViewState) {
        when(lessonResultViewState.status) {
            Status.SUCCESS -> findNavController().navigate(LessonRootFragmentDirections.tolessonResultFragment(
                lessonResultViewState.starsEarned,
                lessonResultViewState.completeExerciseModel!!))
            else -> {}
        }
    }

    /**
     * replace leaves exactly one child in the container. commitAllowingStateLoss avoids an
     * exception when a state arrives after the fragment state has been saved, but a transaction
     * made then can be lost on restore.
     */
    private fun showFragment(fragment: Fragment) {
        val ft = childFragmentManager.beginTransaction()

        fragmentTransactionWithAnimation(ft)

        ft.replace(R.id.container, fragment).commitAllowingStateLoss()
    }

    /**
     * Picks the enter and exit animation pair from the current layout direction, using the rtl_
     * animation resources for right-to-left layouts.
     */
    private fun fragmentTransactionWithAnimation(ft: FragmentTransaction) {
        resources.configuration.let {
            if (it.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                ft.setCustomAnimations(
                    R.anim.screen_slide_in_right,
                    R.anim.screen_slide_out_left
                )

            } else {
                ft.setCustomAnimations(
                    R.anim.rtl_screen_slide_out_left,
                    R.anim.rtl_screen_slide_in_right
                )
            }
        }
    }

    private fun toggleProgress(show: Boolean) {
        progress_bar.apply {
            visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    /**
     * The callbacks below come from the child exercise fragments and are forwarded to the view
     * model.
     */
    override fun incrementProgress() {
        lessonViewModel.incrementProgress()
    }

    override fun isExerciseLastInSection(): Boolean {
        return lessonViewModel.isExerciseLastInSection()
    }

    override fun goToNextExercise() {
        lessonViewModel.goToNextItem()
    }

    /**
     * A null exerciseId is dropped and nothing is reported.
     */
    override fun notifyExerciseComplete(exerciseId: String?) {
        exerciseId?.let { lessonViewModel.notifyExerciseComplete(it) }
    }

    /**
     * The wrong-answer event is sent even when exerciseId is null and the failure itself is not
     * reported.
     */
    override fun notifyExerciseFailed(exerciseId: String?) {
        exerciseId?.let { lessonViewModel.notifyExerciseFailed(it) }
        lessonViewModel.sendWrongAnswerEvent(analyticParamExerciseType)
    }

    override fun sendCorrectVariantChosenEvent() {
        lessonViewModel.sendRightAnswerEvent(analyticParamExerciseType)
    }

}
