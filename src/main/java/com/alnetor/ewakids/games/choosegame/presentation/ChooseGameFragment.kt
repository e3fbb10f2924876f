/*
 * Shows the list of games in a RecyclerView and opens the memento game. The fragment builds its
 * own Dagger component, takes a ViewModelFactory from it, and gets ChooseGamesViewModel from that
 * factory. It watches the view model's LiveData: ShowGames replaces the list, and OpenMemento
 * navigates to the games screen. Taps on list items go back into the view model through its click
 * consumer, so all choices are made in the view model.
 */
package com.alnetor.ewakids.games.choosegame.presentation

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.ewakids.KidsApp
import com.alnetor.ewakids.R
import com.alnetor.ewakids.di.moduls.ViewModelFactory
import com.alnetor.ewakids.findNavController
import com.alnetor.ewakids.games.choosegame.ChooseGameDeps
import com.alnetor.ewakids.games.choosegame.GameAdapterDelegate
import com.alnetor.ewakids.games.choosegame.di.DaggerChooseGameComponent
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ChooseGamesState
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ChooseGamesViewModel
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.OpenMemento
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ShowGames
import com.alnetor.ewakids.presentation.base.adapter.EqualsDiffCallback
import com.alnetor.ewakids.presentation.base.adapter.ListDifferAdapter
import javax.inject.Inject

class ChooseGameFragment : Fragment(R.layout.fragment_choose_game) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so it needs viewModelFactory to be injected already; the first use of the adapter also
     * creates it.
     */
    private val viewModel: ChooseGamesViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ChooseGamesViewModel::class.java)
    }

    /**
     * Each item click is sent to the view model's relay through GameAdapterDelegate.
     */
    private val adapter by lazy {
        ListDifferAdapter(
            EqualsDiffCallback(),
            setOf(GameAdapterDelegate(viewModel.gameClicksConsumer::accept))
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the factory is set before any restored state or later
        // callback reaches the lazy viewModel. The cast throws ClassCastException if appComponent
        // does not implement ChooseGameDeps.
        DaggerChooseGameComponent
            .factory()
            .create(KidsApp.appComponent as ChooseGameDeps)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the current
        // state is sent again after the view is recreated.
        viewModel.gamesLiveData.observe(viewLifecycleOwner, Observer(::showGames))

        requireView().findViewById<RecyclerView>(R.id.games_recycler_view).adapter = adapter

        configRecyclerMargin()
    }

    private fun configRecyclerMargin() {
        requireView().findViewById<RecyclerView>(R.id.games_recycler_view).addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only the first item gets a top margin, and every item gets a bottom margin, so
                // each gap is one margin wide. With a margin of 16px and three items, there is 16
                // above, 16 between each pair and 16 after the last. A child with no adapter
                // position (-1) gets only the bottom margin.
                val margin = resources.getDimension(R.dimen.games_margin).toInt()
                val pos = parent.getChildAdapterPosition(view)
                if (pos == 0) {
                    outRect.top = margin
                }
                outRect.bottom = margin
            }
        })
    }

    private fun showGames(gameState: ChooseGamesState) {
        // The when has no else, so each subclass of ChooseGamesState needs its own branch here.
        when (gameState) {
            is ShowGames -> adapter.setItems(gameState.items)
            is OpenMemento -> openMemento()
        }
    }

    private fun openMemento() {
        findNavController().navigate(ChooseGameFragmentDirections.actionChooseGameFragmentToGamesFragment())
    }
}
