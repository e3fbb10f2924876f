/*
 * Runs the feedback screen, where the user enters an email and a message and sends them through
 * FeedBackViewModel. Dependencies are injected in onCreate before the view model is fetched.
 * onViewCreated then wires listeners that pass the current text of both fields to the view model
 * on each edit, on email focus loss and on send clicks. The view model's viewState comes back
 * through feedBackStateChanged, which toggles the send button, the email error label and the
 * progress overlay, or runs the success and error paths. The "source" navigation parameter decides
 * which analytics calls are made on visit, success and error.
 */
package com.alnetor.ewakids.feedback.presentation

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.alnetor.analytics_kids.events.DispatchSource
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.ewa_core.utils.extensions.empty
import com.alnetor.ewakids.R
import com.alnetor.ewakids.debouncedClicks
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.feedback.di.FeedBackDependencies
import com.alnetor.ewakids.feedback.di.component.DaggerFeedBackComponent
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.ewakids.utils.UiUtils
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class FeedBackFragment : Fragment(R.layout.feed_back_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var viewModel: FeedBackViewModel
    /**
     * The navigation argument params is cast to a string map and read once. The "source" key
     * routes the analytics calls, and "rating" is sent only with a settings-rating success.
     */
    private val params by lazy(LazyThreadSafetyMode.NONE) { navArgs<FeedBackFragmentArgs>().value.params as Map<String, String> }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the view model lookup, which needs
        // viewModelFactory to be set. The host activity must be a MainActivity whose uiComponent
        // implements FeedBackDependencies, or these casts throw ClassCastException.
        DaggerFeedBackComponent.factory()
            .create((requireActivity() as MainActivity).uiComponent as FeedBackDependencies)
            .inject(this)
        super.onCreate(savedInstanceState)
        // Scoping the view model to this fragment returns the same instance across configuration
        // changes, so state held there outlives the view.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(FeedBackViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // requireView calls in feedBackStateChanged have a view to act on.
        viewModel.viewState.observe(viewLifecycleOwner) { feedBackStateChanged(it) }
        // This runs on every view creation, so returning to this screen from the back stack sends
        // the visit event again.
        sendUserFeedBackVisited()

        requireView().findViewById<AppCompatImageView>(R.id.back_button).setOnClickListener {
            findNavController().navigateUp()
        }

        // Each watcher reads the other field from the view, so validate always receives the
        // current email and message together.
        requireView().findViewById<EditText>(R.id.email)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(email: Editable?) {
                    viewModel.validate(
                        email.toString(),
                        requireView().findViewById<EditText>(R.id.message).text.toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

        // Losing focus reports the full email text through emailFocusChanged, which is separate
        // from the per-edit validate call, and then hides the keyboard.
        requireView().findViewById<EditText>(R.id.email)
            .onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    viewModel.emailFocusChanged(
                        requireView().findViewById<EditText>(R.id.email).text.toString()
                    )
                    UiUtils.hideKeyboardFrom(requireContext(), v.windowToken)
                }
            }

        requireView().findViewById<EditText>(R.id.message)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(message: Editable?) {
                    viewModel.validate(
                        requireView().findViewById<EditText>(R.id.email).text.toString(),
                        message.toString()
                    )
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })

        // Focus loss on the message field only hides the keyboard and does not notify the view
        // model.
        requireView().findViewById<EditText>(R.id.message)
            .setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    UiUtils.hideKeyboardFrom(requireContext(), v.windowToken)
                }
            }

        // The current field values are read at click time. The outcome arrives later as a
        // viewState change rather than as a return value.
        requireView().findViewById<AppCompatButton>(R.id.send_button).debouncedClicks {
            viewModel.sendEmail(
                requireView().findViewById<EditText>(R.id.email).text.toString(),
                requireView().findViewById<EditText>(R.id.message).text.toString()
            )
        }
    }

    /**
     * Only FeedBackInProgress shows the progress overlay, and only the success and error paths
     * hide it. The send button states leave the overlay unchanged.
     */
    private fun feedBackStateChanged(feedBackState: FeedBack) {
        when (feedBackState) {
            is SendButtonEnable -> {
                requireView().findViewById<AppCompatButton>(R.id.send_button).isEnabled = true
            }
            is SendButtonDisable -> {
                requireView().findViewById<AppCompatButton>(R.id.send_button).isEnabled = false
            }
            is ErrorFeedBack -> {
                showErrorFeedBack(feedBackState.errorCode, feedBackState.errorText)
            }
            is FeedBackSuccess -> showSuccessFeedBack()
            is SuccessEmail -> {
                // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
                // when the error appears or disappears.
                requireView().findViewById<TextView>(R.id.wrong_email).visibility = View.INVISIBLE
            }
            is WrongEmail -> {
                requireView().findViewById<TextView>(R.id.wrong_email).visibility = View.VISIBLE
            }
            is FeedBackInProgress -> {
                requireView().findViewById<FrameLayout>(R.id.progress_bar).visibility =
                    View.VISIBLE
            }
        }
    }

    private fun showError() {
        Snackbar.make(
            requireView().findViewById<ConstraintLayout>(R.id.feed_back_root),
            R.string.settings_support_message_screen_sending_message_error,
            Snackbar.LENGTH_LONG
        )
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.dark_medium))
            .show()
    }

    /**
     * The window token comes from the activity's currently focused view. If no view has focus, the
     * token passed is null.
     */
    private fun hideKeyboard() {
        val imm: InputMethodManager? = context?.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        //Find the currently focused view, so we can grab the correct window token from it.
        val view: View? = requireActivity().currentFocus
        imm!!.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * The order is analytics, keyboard, fields, overlay, then dialog. Clearing the fields fires
     * both TextWatchers, so validate runs with empty text. The dialog's callback navigates back.
     */
    private fun showSuccessFeedBack() {
        sendFeedBackSuccessEvent()
        hideKeyboard()
        requireView().findViewById<EditText>(R.id.email).text.clear()
        requireView().findViewById<EditText>(R.id.message).text.clear()
        requireView().findViewById<FrameLayout>(R.id.progress_bar).visibility = View.INVISIBLE
        DialogUtils.showMessageDialog(
            requireContext(), this,
            getString(R.string.settings_send_support_message_success_title)
        ) { findNavController().navigateUp() }

    }

    /**
     * The entered text is kept, so the user can retry after the snackbar.
     */
    private fun showErrorFeedBack(errorCode: String, errorMessage: String) {
        hideKeyboard()
        showError()
        requireView().findViewById<FrameLayout>(R.id.progress_bar).visibility = View.INVISIBLE
        sendFeedBackErrorEvent(errorCode, errorMessage)
    }

    /**
     * REVIEW and SETTINGS_RATING both send the review visit event, and SEND_FEEDBACK sends the
     * user visit event. A missing or unknown source sends nothing.
     */
    private fun sendUserFeedBackVisited() {
        when (params["source"]) {
            DispatchSource.REVIEW.name,
            DispatchSource.SETTINGS_RATING.name -> viewModel.sendReviewFeedBack()
            DispatchSource.SEND_FEEDBACK.name -> viewModel.sendUserFeedBackVisited()
        }
    }

    /**
     * For example, source SETTINGS_RATING with rating "4" calls
     * sendReviewFeedbackSuccessAnalyticEvent("4"), and a missing rating sends String.empty. Unlike
     * the visit event, REVIEW is grouped with SEND_FEEDBACK here.
     */
    private fun sendFeedBackSuccessEvent() {
        when (params["source"]) {
            DispatchSource.SETTINGS_RATING.name -> viewModel.sendReviewFeedbackSuccessAnalyticEvent(
                params["rating"] ?: String.empty
            )
            DispatchSource.REVIEW.name,
            DispatchSource.SEND_FEEDBACK.name -> viewModel.sendUserFeedbackSuccessAnalyticEvent()
        }
    }

    /**
     * The grouping matches the success event: only SETTINGS_RATING uses the review error call. Any
     * other or missing source records nothing.
     */
    private fun sendFeedBackErrorEvent(errorCode: String, errorMessage: String) {
        when (params["source"]) {
            DispatchSource.SETTINGS_RATING.name -> viewModel.sendReviewFeedbackErrorAnalyticEvent(
                errorCode, errorMessage
            )
            DispatchSource.REVIEW.name,
            DispatchSource.SEND_FEEDBACK.name -> viewModel.sendUserFeedbackError(
                errorCode, errorMessage
            )
        }
    }

}
