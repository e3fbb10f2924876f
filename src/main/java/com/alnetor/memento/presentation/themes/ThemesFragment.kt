/*
 * Shows the themes for one difficulty as a list and passes item clicks to a Moxy presenter, which
 * calls back through showItems and openGame. The difficulty travels in the arguments bundle that
 * newInstance builds, and onCreate copies it onto the presenter. In onViewCreated the fragment
 * attaches the list adapter and subscribes to the presenter's error dialog control. From that
 * stream it keeps at most one message dialog open at a time.
 */
package com.alnetor.memento.presentation.themes

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.moxy.BaseMoxyFragment
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.dialogutils.DialogUtils.createMessageDialog
import com.alnetor.commonui.navigateSafe
import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.commonui.recyclerutils.ListDifferAdapter
import com.alnetor.memento.R
import com.alnetor.memento.domain.entity.Difficulty
import com.alnetor.memento.presentation.ProgressAdapterDelegate
import com.alnetor.memento.presentation.chooser.ChooserFragmentDirections
import com.alnetor.memento.presentation.themes.adapter.ThemesDiffCallback
import com.alnetor.memento.presentation.themes.adapter.delegates.ThemeAdapterDelegate
import io.reactivex.android.schedulers.AndroidSchedulers
import moxy.ktx.moxyPresenter
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider

class ThemesFragment : BaseMoxyFragment(R.layout.fragment_memento_themes), ThemesView {

    @Inject
    lateinit var presenterProvider: Provider<ThemesPresenter>

    /**
     * Each theme click sends its id to the presenter's consumer; the lambda reads presenter only
     * when a click happens.
     */
    private val adapter = ListDifferAdapter(
        ThemesDiffCallback(), setOf(
            ThemeAdapterDelegate { id -> presenter.gameClicksConsumer.accept(id) },
            ProgressAdapterDelegate()
        )
    )
    /**
     * The presenter comes from the injected provider, so presenterProvider must be set before the
     * presenter is first read.
     */
    private val presenter: ThemesPresenter by moxyPresenter {
        presenterProvider.get()
    }

    companion object {

        private const val DIFFICULTY = "DIFFICULTY"

        fun newInstance(difficulty: Difficulty): Fragment = ThemesFragment().apply {
            arguments = bundleOf(DIFFICULTY to difficulty)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the arguments hold no Difficulty, which happens when the fragment is
        // not built by newInstance.
        presenter.difficulty = arguments?.get(DIFFICULTY) as Difficulty
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val errorDialogControl = presenter.errorDialogControl
        var dialog: Dialog? = null
        // The dismiss listener is cleared first, so closing the dialog from code does not report a
        // dismissal back to errorDialogControl.
        fun closeDialog() {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }
        // doFinally closes any open dialog when the stream ends or the subscription is disposed.
        errorDialogControl.displayed
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeDialog() }
            .subscribe({ display ->
                when (display) {
                    is DialogControl.Display.Displayed -> {
                        dialog = createMessageDialog(
                            requireContext(),
                            display.data
                        ) { errorDialogControl.sendResult(Unit) }
                        // A dismissal by the user is reported so the control's state matches the
                        // screen.
                        dialog?.setOnDismissListener {
                            errorDialogControl.dismiss()
                        }
                        dialog?.show()
                    }
                    DialogControl.Display.Absent -> {
                        closeDialog()
                    }
                }
            }, { Timber.e(it) }).untilDestroyView()
        val recyclerView: RecyclerView = requireView().findViewById(R.id.themes_recycler_view)
        recyclerView.adapter = adapter
    }

    override fun showItems(items: List<IListItem>) {
        adapter.items = items
    }

    override fun openGame(id: String) {
        findNavController().navigateSafe(ChooserFragmentDirections.toMementoGame(id))
    }

}
