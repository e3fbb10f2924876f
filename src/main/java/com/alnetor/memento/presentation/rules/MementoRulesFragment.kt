/*
 * Shows the game rules as a bottom sheet that opens fully expanded. It logs an analytics event
 * when shown and another when dismissed. The visit event is built from navigation arguments. The
 * single button calls dismiss, which reaches the close event through onDismiss.
 */
package com.alnetor.memento.presentation.rules

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.memento.R
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import javax.inject.Inject

class MementoRulesFragment : BottomSheetDialogFragment() {

    /**
     * Read in onViewCreated and onDismiss. Being lateinit, accessing it throws if it has not been
     * set by then.
     */
    @Inject
    lateinit var eventsLogger: EventLoggerOverall

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog as BottomSheetDialog
        // Starting expanded with skipCollapsed set means a downward drag hides the sheet instead
        // of stopping at a collapsed peek height.
        dialog.behavior.let{
            it.state = BottomSheetBehavior.STATE_EXPANDED
            it.skipCollapsed = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_memento_rules, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args: MementoRulesFragmentArgs by navArgs()

        // If fromString returns null for the given source, the chain stops and no visit event is
        // tracked.
        MementoAnalyticsEvent.Rules.Visited.Source.fromString(args.source)
            ?.let { MementoAnalyticsEvent.Rules.Visited(args.gameId, it) }
            ?.let { eventsLogger.trackEvent(it) }

        requireView().findViewById<MaterialButton>(R.id.got_it_button)
            .setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The button's dismiss() also ends up here, so each route that dismisses the dialog logs
        // one Closed event before the superclass finishes dismissing.
        eventsLogger.trackEvent(MementoAnalyticsEvent.Rules.Closed)
        super.onDismiss(dialog)
    }

}
