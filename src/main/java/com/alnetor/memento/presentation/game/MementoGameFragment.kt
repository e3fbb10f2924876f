/*
 * Runs the screen of one memory game: a grid of items and a horizontal carousel whose items are
 * dragged onto the grid, driven by a Moxy presenter that calls back through the MementoGameView
 * methods below. The presenter gets the game id from navigation arguments in onCreate, before any
 * view exists. onViewCreated wires the error dialog stream, the buttons, both lists and the drag
 * helper. The drag helper and the carousel adapter are built lazily against the current view and
 * replaced in onDestroyView, so each new view gets fresh instances. The enter transition stays
 * postponed until the first grid items arrive.
 */
package com.alnetor.memento.presentation.game

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionSet
import com.alnetor.commonui.dialogutils.DialogUtils
import com.alnetor.commonui.moxy.BaseMoxyFragment
import com.alnetor.commonui.moxy.DialogControl
import com.alnetor.commonui.navigateSafe
import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.commonui.recyclerutils.ListDifferAdapter
import com.alnetor.commonui.removeAllDecorators
import com.alnetor.ewa_core.dpToPx
import com.alnetor.memento.R
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.presentation.game.MementoGamePresenter.Wish
import com.alnetor.memento.presentation.game.adapter.decorators.MementoCarouselDecorator
import com.alnetor.memento.presentation.game.adapter.decorators.MementoGridDecorator
import com.alnetor.memento.presentation.game.adapter.delegates.CarouselAdapterDelegate
import com.alnetor.memento.presentation.game.adapter.delegates.GridAdapterDelegate
import com.alnetor.memento.presentation.game.adapter.diffcallback.MementoDiffCallback
import com.alnetor.memento.presentation.game.models.ActionMode
import com.alnetor.memento.presentation.game.models.GridParameters
import com.transitionseverywhere.ChangeText
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Provider
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_memento_game.view.*
import moxy.ktx.moxyPresenter
import timber.log.Timber

class MementoGameFragment : BaseMoxyFragment(R.layout.fragment_memento_game), MementoGameView {

    @Inject
    lateinit var presenterProvider: Provider<MementoGamePresenter>

    val presenter: MementoGamePresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * A var so onDestroyView can swap in a new lazy; the lazy reads requireView(), so it must
     * first be read only while a view exists, which happens in onViewCreated through
     * carouselAdapter.
     */
    private var dragDropHelperLazy = createDragDropHelperLazy()

    private val dragDropHelper: DragDropHelper
        get() = dragDropHelperLazy.value

    private fun createDragDropHelperLazy() = lazy {
        // The presenter serves as both the data callback and the analytics callback of the helper.
        DragDropHelper(
            requireView().drag_container,
            presenter as DragDropHelper.DragDropDataCallback,
            presenter as DragDropHelper.AnalyticsCallback
        )
    }

    /**
     * Built once per fragment instance, unlike the carousel adapter, and set again on each new
     * grid RecyclerView.
     */
    private val gridAdapter = ListDifferAdapter(
        MementoDiffCallback(),
        setOf(GridAdapterDelegate())
    )

    private var carouselAdapterLazy = createCarouselAdapterLazy()

    private val carouselAdapter
        get() = carouselAdapterLazy.value

    /**
     * Reading this forces dragDropHelper, so it carries the same rule: first read only while the
     * view exists.
     */
    private fun createCarouselAdapterLazy() = lazy {
        ListDifferAdapter(
            MementoDiffCallback(),
            setOf(CarouselAdapterDelegate(dragDropHelper))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Released in showGridItems once the grid has content, so the enter animation does not run
        // over an empty grid.
        postponeEnterTransition()

        presenter.setGameId(navArgs<MementoGameFragmentArgs>().value.gameId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Progress is stored rounded to an Int, so only the end states come back exactly; for
        // example, 0.6 is saved as 1 and restored as 1.0.
        if (savedInstanceState != null) {
            requireView().motion_layout.progress =
                savedInstanceState.getInt(MOTION_LAYOUT_PROGRESS).toFloat()
        }

        val errorDialogControl = presenter.errorDialogControl
        var dialog: Dialog? = null

        // The dismiss listener is cleared first so a dismissal made here does not call
        // errorDialogControl.dismiss() back into the presenter.
        val closeDialog: () -> Unit = {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
        }

        // doFinally closes any open dialog when untilDestroyView disposes the subscription, so no
        // dialog outlives the view.
        errorDialogControl.displayed
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { closeDialog() }
            .subscribe({ display ->
                when (display) {
                    is DialogControl.Display.Displayed -> {
                        val messageText = display.data

                        // The dialog's own button reports a result, while closing it any other way
                        // reports a plain dismissal through the listener below.
                        dialog =
                            DialogUtils.createMessageDialog(requireContext(), messageText) {
                                errorDialogControl.sendResult(Unit)
                            }
                        dialog?.setOnDismissListener {
                            errorDialogControl.dismiss()
                        }

                        dialog?.show()
                    }
                    DialogControl.Display.Absent -> closeDialog()
                }
            }, {
                Timber.e(it)
            }).untilDestroyView()

        requireView().toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        requireView().action_button.setOnClickListener {
            // What the button does depends on the presenter's current mode; any mode other than
            // RESTART or RULES ignores the click.
            when (presenter.actionModeValue) {
                ActionMode.RESTART -> presenter.wishesConsumer.accept(Wish.RestartGame)
                ActionMode.RULES -> presenter.wishesConsumer.accept(Wish.ShowRules)
                else -> Unit
            }
        }
        requireView().remembered_button.setOnClickListener {
            presenter.wishesConsumer.accept(Wish.StartGame)
        }

        requireView().carousel_recycler_view.adapter = carouselAdapter
        requireView().carousel_recycler_view.addItemDecoration(
            MementoCarouselDecorator(
                startMargin = 8.dpToPx,
                endMargin = 8.dpToPx,
                boundaryItemMargin = 24.dpToPx
            )
        )

        requireView().grid_recycler_view.adapter = gridAdapter

        // Called after both adapters are set, binding the helper to the carousel as the source and
        // the grid as the target.
        dragDropHelper.attachRecyclerViews(
            requireView().carousel_recycler_view,
            requireView().grid_recycler_view
        )

        // Registered with viewLifecycleOwner, so the callback is removed along with the view; back
        // then acts like the toolbar's up button.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fresh lazies make the next onViewCreated build a helper and carousel adapter for the new
        // view instead of reusing ones tied to the destroyed drag_container.
        dragDropHelperLazy = createDragDropHelperLazy()
        carouselAdapterLazy = createCarouselAdapterLazy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // If state is saved after the view is gone, nothing is stored and the next view keeps the
        // layout's default progress.
        view?.let { outState.putInt(MOTION_LAYOUT_PROGRESS, it.motion_layout.progress.roundToInt()) }
    }

    override fun showGridItems(gridItems: List<IListItem>) {
        gridAdapter.setItems(gridItems)

        // Each later call repeats this, but only the first ends the postponement set in onCreate.
        startPostponedEnterTransition()
    }

    override fun showCarouselItems(carouselItems: List<IListItem>) {
        carouselAdapter.setItems(carouselItems)
    }

    override fun showGameTitle(title: String) {
        requireView().game_title_text_view.text = title
    }

    override fun setGridParameters(gridParameters: GridParameters) {
        // A new GridLayoutManager is set on each call. Old decorators are removed before the new
        // one is added so repeated calls do not stack margins. Horizontal padding is replaced
        // while top and bottom are kept.
        requireView().grid_recycler_view.layoutManager =
            GridLayoutManager(requireContext(), gridParameters.gridSize.columns)
        requireView().grid_recycler_view.removeAllDecorators()
        requireView().grid_recycler_view.addItemDecoration(
            MementoGridDecorator(gridParameters.itemMargin)
        )
        requireView().grid_recycler_view.setPadding(
            gridParameters.gridPadding,
            requireView().grid_recycler_view.paddingTop,
            gridParameters.gridPadding,
            requireView().grid_recycler_view.paddingBottom,
        )
    }

    override fun setCarouselVisibility(isVisible: Boolean) {
        // The carousel is shown and hidden by animating the MotionLayout between its end and start
        // states, not by changing View visibility.
        if (isVisible) requireView().motion_layout.transitionToEnd()
        else requireView().motion_layout.transitionToStart()
    }

    override fun setActionButtonText(text: String) {
        // Drag mode is turned off before the action label changes.
        requireView().drag_container.disableDragMode()

        // Running appbar transitions are ended first, so the new one starts from the current
        // state; ChangeText fades the old text out and the new one in over 300 ms, while
        // ChangeBounds animates the resize.
        androidx.transition.TransitionManager.endTransitions(requireView().appbar)
        androidx.transition.TransitionManager.beginDelayedTransition(requireView().appbar,
            TransitionSet().apply {
                addTransition(ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN).setDuration(300))
                addTransition(ChangeBounds())
            })
        requireView().action_button.text = text
    }

    /**
     * The source goes through navigation arguments as its string form.
     */
    override fun showRules(gameId: String, source: MementoAnalyticsEvent.Rules.Visited.Source) {
        findNavController().navigateSafe(
            MementoGameFragmentDirections.toMementoRules(
                gameId,
                source.toString()
            )
        )
    }

    /**
     * The map of words with errors is passed unchanged to the result screen.
     */
    override fun showResult(gameId: String, reward: Int, wordsWithErrors: HashMap<String, Int>) {
        findNavController().navigateSafe(
            MementoGameFragmentDirections.toMementoResult(
                gameId,
                reward,
                wordsWithErrors
            )
        )
    }

    override fun resetCarouselScroll() {
        requireView().carousel_recycler_view.scrollToPosition(0)
    }

    override fun toggleProgress(isVisible: Boolean) {
        // The delayed transition animates the progress layout appearing or disappearing across the
        // whole game root.
        androidx.transition.TransitionManager.beginDelayedTransition(requireView().game_root)
        requireView().progress_layout.isVisible = isVisible
    }

    companion object {

        private const val MOTION_LAYOUT_PROGRESS = "MOTION_LAYOUT_PROGRESS"
    }
}
