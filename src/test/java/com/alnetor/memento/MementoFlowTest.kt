package com.alnetor.memento

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.recyclerutils.ListDifferAdapter
import com.alnetor.ewakids.GamesFragment
import com.alnetor.ewakids.KidsHost
import com.alnetor.ewakids.games.choosegame.presentation.ChooseGameFragment
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ChooseGamesViewModel
import com.alnetor.ewakids.games.choosegame.presentation.viewmodel.ShowGames
import com.alnetor.ewakids.main.presentation.MainActivity
import com.alnetor.memento.presentation.game.MementoGameFragment
import com.alnetor.memento.presentation.game.adapter.models.CarouselAdapterItem
import com.alnetor.memento.presentation.game.adapter.models.GridAdapterItem
import com.alnetor.memento.presentation.result.MementoResultFragment
import com.alnetor.memento.presentation.rules.MementoRulesFragment
import com.alnetor.stubs.ApiStandIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The memory game from the app's start against the API stand-in: a user with a profile opens the GAMES tab, opens
 * Memento, picks the easy theme, memorises and drags the words onto their pictures and sees the reward the server
 * gives. Pictures decode for real (native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MementoFlowTest {
    private val words = listOf("cat", "dog", "sun", "car")
    private lateinit var standIn: ApiStandIn

    @Before
    fun start() {
        standIn = KidsHost.start()
    }

    @After
    fun stop() = standIn.stop()

    @Test
    fun everyWordRightGivesTheFullRewardAndTheServerKeepsTheResult() {
        val result = play(wrongFirst = false)
        assertEquals(words.map { 0 }, errorsSent())
        assertEquals("4", result.requireView().findViewById<TextView>(R.id.reward_text_view).text)
        assertEquals("0", result.requireView().findViewById<TextView>(R.id.words_with_errors_text_view).text)

        // Back on the result sheet returns to the games list, with the bottom bar.
        val activity = result.requireActivity() as MainActivity
        result.requireView().findViewById<View>(R.id.back_button).performClick()
        KidsHost.waitUntil { current(activity) is ChooseGameFragment }
        assertEquals(View.VISIBLE, activity.findViewById<View>(com.alnetor.ewakids.R.id.bottom_nav_view).visibility)
    }

    @Test
    fun aWrongPlacementIsCountedInTheResult() {
        val result = play(wrongFirst = true)
        assertEquals(listOf(1, 0, 0, 0), errorsSent())
        assertEquals("1", result.requireView().findViewById<TextView>(R.id.words_with_errors_text_view).text)
        assertEquals("3", result.requireView().findViewById<TextView>(R.id.words_without_errors_text_view).text)
    }

    @Test
    fun aLanguageWithoutMementoShowsNoGameCard() {
        val games = gamesTab(lang = "de")
        val viewModel = ViewModelProvider(games).get(ChooseGamesViewModel::class.java)
        KidsHost.waitUntil { viewModel.gamesLiveData.value is ShowGames }
        assertTrue((viewModel.gamesLiveData.value as ShowGames).items.isEmpty())
        assertEquals(0, games.requireView().findViewById<RecyclerView>(com.alnetor.ewakids.R.id.games_recycler_view).adapter!!.itemCount)
    }

    private fun gamesTab(lang: String): ChooseGameFragment {
        val first = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(first) == com.alnetor.ewakids.R.id.onboardingFragment }
        standIn.accounts.single().apply { this.lang = lang; activeProfile = "en" }
        val activity = KidsHost.launch().get()
        KidsHost.waitUntil { KidsHost.destination(activity) == com.alnetor.ewakids.R.id.mainFragment }
        activity.findViewById<BottomNavigationView>(com.alnetor.ewakids.R.id.bottom_nav_view).selectedItemId =
            com.alnetor.ewakids.R.id.chooseGameFragment
        return waitFor { current(activity) as? ChooseGameFragment }
    }

    private fun play(wrongFirst: Boolean): MementoResultFragment {
        val chooser = gamesTab("es")
        val activity = chooser.requireActivity() as MainActivity
        waitFor { chooser.requireView().findViewById<RecyclerView>(com.alnetor.ewakids.R.id.games_recycler_view).getChildAt(0) }
            .findViewById<View>(com.alnetor.ewakids.R.id.play_button).performClick()
        val games = waitFor { current(activity) as? GamesFragment }
        val navHost = { games.childFragmentManager.fragments.first().childFragmentManager.fragments.first() }

        // The easy tab lists the theme from the server; tapping it downloads its pictures and opens the game.
        // Until the themes are stored the list shows a loading row, which takes no tap.
        val themes = waitFor { findRecycler(navHost().childFragmentManager, R.id.themes_recycler_view)?.takeIf { it.getChildAt(0)?.findViewById<View>(R.id.game_title_text_view) != null } }
        themes.getChildAt(0).performClick()
        val game = waitFor { navHost().childFragmentManager.fragments.filterIsInstance<MementoGameFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor { (game.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view).adapter?.itemCount ?: 0).takeIf { it == 4 } }

        // The rules open by themselves on the first game; "got it" closes them.
        val rules = { navHost().childFragmentManager.fragments.filterIsInstance<MementoRulesFragment>().firstOrNull()?.view }
        runCatching { KidsHost.waitUntil(5) { rules() != null } }
        rules()?.findViewById<View>(R.id.got_it_button)?.performClick()
        KidsHost.waitUntil { rules() == null }

        // Memorised: the cells close and every word is dragged onto its picture.
        game.requireView().findViewById<View>(R.id.remembered_button).performClick()
        KidsHost.waitUntil { true }
        val ids = words.map { "mw-$it" }
        if (wrongFirst) drag(game, ids[0], ids[1])
        ids.forEach { drag(game, it, it) }
        return waitFor { navHost().childFragmentManager.fragments.filterIsInstance<MementoResultFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    /** A finger pulls the word's card up out of the carousel and lets it go on the cell of [cellId]. */
    private fun drag(game: MementoGameFragment, wordId: String, cellId: String) {
        val carousel = game.requireView().findViewById<RecyclerView>(R.id.carousel_recycler_view)
        val grid = game.requireView().findViewById<RecyclerView>(R.id.grid_recycler_view)
        val card = waitFor { (carousel.adapter as ListDifferAdapter).items.indexOfFirst { (it as CarouselAdapterItem).id == wordId }.takeIf { it >= 0 } }
        carousel.scrollToPosition(card)
        // The card showing the word, wherever the carousel's last change has put it.
        val (x, y) = center(waitFor {
            carousel.children.firstOrNull { view ->
                (carousel.getChildViewHolder(view) as AdapterDelegateLayoutContainerViewHolder<*>).item.let { it is CarouselAdapterItem && it.id == wordId }
            }
        })
        val (toX, toY) = center(grid.findViewHolderForAdapterPosition(
            (grid.adapter as ListDifferAdapter).items.indexOfFirst { (it as GridAdapterItem).id == cellId })!!.itemView)
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - 40, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_MOVE to toY)
            .forEachIndexed { i, (action, atY) -> game.requireActivity().dispatchTouchEvent(MotionEvent.obtain(now, now, action, if (i < 2) x else toX, atY, 0)) }
        game.requireActivity().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, toY, 0))
        KidsHost.waitUntil { true }
    }

    private fun center(view: View) = IntArray(2).also { view.getLocationInWindow(it) }
        .let { (x, y) -> (x + view.width / 2f) to (y + view.height / 2f) }

    /** The errors per word of the result the stand-in keeps for the user. */
    private fun errorsSent(): List<Int> {
        val sent = standIn.accounts.single().mementos.getValue("memento-1")
        val byExercise = sent["exercises"].asJsonArray.associate { it.asJsonObject["_id"].asString to it.asJsonObject["errorsCount"].asInt }
        return words.map { byExercise.getValue("mex-$it") }
    }

    private fun current(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(com.alnetor.ewakids.R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    private fun findRecycler(fm: FragmentManager, id: Int): RecyclerView? = fm.fragments.asSequence()
        .flatMap { sequenceOf(it.view?.findViewById<RecyclerView>(id)) + sequenceOf(findRecycler(it.childFragmentManager, id)) }
        .filterNotNull().firstOrNull()

    private fun <T> waitFor(probe: () -> T?): T {
        var found: T? = null
        KidsHost.waitUntil { probe()?.also { found = it } != null }
        return found!!
    }
}
