/*
 * Shows the end-of-game result in a fully expanded bottom sheet with a confetti overlay, hands the
 * navigation arguments to a Moxy presenter and renders what it sends back. The presenter drives
 * the screen through the MementoResultView callbacks (reward, counts, button state and
 * navigation), while button clicks flow back to it through its consumers. An error dialog follows
 * the presenter's DialogControl stream for as long as the view exists. When the user dismisses the
 * sheet, a close event is logged and the play-again path runs, but not during a configuration
 * change or while the activity finishes.
 */
package com.alnetor.memento.presentation.result

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.commonui.addViewToRoot
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.commonui.moxy.BaseMoxyBottomSheetDialogFragment
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.navigateSafe
import com.alnetor.commonui.startDefault
import com.alnetor.ewa_core.dpToPx
import com.alnetor.memento.R
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_memento_result.*
import moxy.ktx.moxyPresenter
import nl.dionsegijn.konfetti.KonfettiView
import timber.log.Timber

class MementoResultFragment :
    BaseMoxyBottomSheetDialogFragment(R.layout.fragment_memento_result),
    MementoResultView {

    @Inject
    lateinit var eventsLogger: EventLoggerOverall

    @Inject
    lateinit var presenterProvider: Provider<MementoResultPresenter>

    /**
     * The provider is only called when moxyPresenter needs a new instance, so injection must be
     * done before the presenter is first touched in onCreate.
     */
    private val presenter: MementoResultPresenter by moxyPresenter {
        presenterProvider.get()
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigation arguments are read locally, and init runs on every onCreate, including
        // recreation after a configuration change.
        val args by navArgs<MementoResultFragmentArgs>()

        presenter.init(
            gameId = args.gameId,
            reward = args.reward,
            wordsWithErrors = args.wordsWithErrors as Map<String, Int>,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Starting expanded with skipCollapsed set means the sheet never rests at peek height:
            // dragging it down dismisses it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            // The confetti is attached only once the dialog is shown, so the root it is added to
            // exists; the type check just guards the cast.
            setOnShowListener { dialog ->
                if (dialog !is BottomSheetDialog) return@setOnShowListener
                val konfettiView = KonfettiView(context).apply {
                    layoutParams = CoordinatorLayout.LayoutParams(
                        CoordinatorLayout.LayoutParams.MATCH_PARENT,
                        CoordinatorLayout.LayoutParams.MATCH_PARENT
                    )
                    // The overlay neither takes clicks nor focus, so touches reach the buttons
                    // beneath it, and its 20dp elevation keeps the confetti drawn above the sheet.
                    isClickable = false
                    isFocusable = false
                    isFocusableInTouchMode = false
                    elevation = 20.dpToPx.toFloat()
                }
                dialog.addViewToRoot(konfettiView)
                konfettiView.startDefault()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the presenter's error dialog while it is displayed and closes it otherwise
        presenter.errorDialogControl.let { dialogControl ->
            var alertDialog: Dialog? = null

            // The dismiss listener is cleared first so that closing from the presenter side or on
            // teardown does not echo back as dialogControl.dismiss().
            fun closeDialog() {
                alertDialog?.setOnDismissListener(null)
                alertDialog?.dismiss()
                alertDialog = null
            }

            dialogControl
                .displayed
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { closeDialog() }
                .subscribe({ display ->
                    when (display) {
                        is DialogControl.Display.Displayed -> {
                            alertDialog =
                                DialogUtils.createMessageDialog(
                                    requireContext(),
                                    display.data
                                ) {
                                    // The dialog's button reports a Unit result, while any other
                                    // dismissal reaches the presenter through dismiss().
                                    dialogControl.sendResult(Unit)
                                }
                            alertDialog?.setOnDismissListener { dialogControl.dismiss() }
                            alertDialog?.show()
                        }
                        DialogControl.Display.Absent -> closeDialog()
                    }
                }, Timber::e)
                .untilDestroyView()
        }

        learn_words_with_mistakes_button.setOnClickListener {
            presenter.learnWordsClicksConsumer.accept(Unit)
        }
        // Text changes on this button, including those made by showProgress and hideProgress, fade
        // out and in over 300 ms each.
        learn_words_with_mistakes_button.attachTextChangeAnimator {
            fadeInMills = 300L
            fadeOutMills = 300L
        }
        play_again_button.setOnClickListener {
            presenter.playAgainClicksConsumer.accept(Unit)
        }
        back_button.setOnClickListener {
            // Back finishes the whole host activity rather than only closing the sheet.
            requireActivity().finish()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val hostActivity = activity
        // Rotation or an activity that is already finishing also dismisses the dialog; those cases
        // return early, so only a real user close is logged and acted on.
        if (hostActivity == null || hostActivity.isChangingConfigurations || hostActivity.isFinishing) return
        val args by navArgs<MementoResultFragmentArgs>()
        eventsLogger.trackEvent(MementoAnalyticsEvent.Results.CloseTapped(args.gameId))
        // Closing the sheet is handled the same way as tapping play again.
        presenter.playAgainClicksConsumer.accept(Unit)
    }

    override fun backToThemes() {
        findNavController().navigateSafe(R.id.toMementoGameChooser)
    }

    override fun showReward(reward: String) {
        reward_text_view.text = reward
    }

    override fun showWordsWithErrors(count: String) {
        words_with_errors_text_view.text = count
    }

    override fun showWordsWithoutErrors(count: String) {
        words_without_errors_text_view.text = count
    }

    override fun setLearnWordsButtonVisibility(isVisible: Boolean) {
        // The safe call lets this run while the view is absent, when the synthetic reference
        // resolves to null.
        learn_words_with_mistakes_button?.isVisible = isVisible
    }

    override fun addWordToDictionaryProgress(isInProgress: Boolean) {
        if (isInProgress) {
            learn_words_with_mistakes_button.showProgress {
                progressColorRes = R.color.bright_sky_blue
            }
        } else {
            // Hiding the progress replaces the button text with the "added" string instead of
            // restoring the original label.
            learn_words_with_mistakes_button.hideProgress(R.string.activity_hud_added)
        }
    }

    override fun addWordToDictionaryEnabled(enabled: Boolean) {
        learn_words_with_mistakes_button.isEnabled = enabled
    }
}
