/*
 * Hosts the memento feature's child screens and owns their dependency graph. In onCreate it builds
 * a component from the constructor-supplied dependencies, OkHttp provider and repository, and
 * injects the analytics logger into itself. Before super.onCreate runs, it registers callbacks on
 * the child fragment manager that carry that component and five screen classes. It then listens to
 * back-stack changes and logs a close-tap event that depends on which screen ends up on top.
 */
package com.alnetor.memento.presentation.container

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.alnetor.commonanalytic.EventLoggerOverall
import com.alnetor.ewa_core.utils.DaggerFragmentLifecycleCallbacks
import com.alnetor.memento.R
import com.alnetor.memento.analytic.MementoAnalyticsEvent
import com.alnetor.memento.di.DaggerMementoComponent
import com.alnetor.memento.di.MementoDependencies
import com.alnetor.memento.di.MementoRepositoryProvider
import com.alnetor.memento.presentation.chooser.ChooserFragment
import com.alnetor.memento.presentation.game.MementoGameFragment
import com.alnetor.memento.presentation.game.MementoGameFragmentArgs
import com.alnetor.memento.presentation.game.models.ActionMode
import com.alnetor.memento.presentation.result.MementoResultFragment
import com.alnetor.memento.presentation.rules.MementoRulesFragment
import com.alnetor.memento.presentation.themes.ThemesFragment
import javax.inject.Inject

class MementoContainerFragment(
    private val mementoDependencies: MementoDependencies,
    private val mementoRepositoryProvider: MementoRepositoryProvider,
) : Fragment(R.layout.fragment_memento_container) {
    /**
     * Set by mementoComponent.inject in onCreate; being lateinit, reading it before that throws.
     */
    @Inject
    lateinit var eventsLogger: EventLoggerOverall

    override fun onCreate(savedInstanceState: Bundle?) {
        val mementoComponent = DaggerMementoComponent
            .factory()
            .create(
                mementoDependencies,
                mementoDependencies.provideOkHttpProvider(),
                mementoRepositoryProvider.provideMementoRepository()
            )
        mementoComponent.inject(this)

        // The trailing true makes the callbacks also see fragments nested below direct children,
        // and registering before super.onCreate means children restored from saved state are
        // covered too.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            DaggerFragmentLifecycleCallbacks(
                mementoComponent,
                setOf(
                    ChooserFragment::class,
                    ThemesFragment::class,
                    MementoGameFragment::class,
                    MementoResultFragment::class,
                    MementoRulesFragment::class
                )
            ), true
        )
        super.onCreate(savedInstanceState)
        onBackStack()
    }

    private fun onBackStack() {

        // Fires on every change to this manager's back stack, pushes as well as pops; first()
        // throws if there are no child fragments at that moment.
        childFragmentManager.addOnBackStackChangedListener {
            // The visible screen is the top fragment inside the first (host) child fragment
            val currentFragment =
                childFragmentManager.fragments.first().childFragmentManager.fragments.last()
            if (currentFragment is ChooserFragment) {
                eventsLogger.trackEvent(MementoAnalyticsEvent.List.CloseTapped)
            } else if (currentFragment is MementoGameFragment) {
                // The delegate reads the game fragment's argument bundle only when args.gameId is
                // accessed in a branch below.
                val args: MementoGameFragmentArgs by currentFragment.navArgs()
                val actionMode = currentFragment.presenter.actionModeValue

                // For example, a game screen whose presenter reports RESTART logs
                // Matched.CloseTapped with its gameId, while any mode other than RULES or RESTART
                // logs nothing.
                when (actionMode) {
                    ActionMode.RULES -> {
                        eventsLogger.trackEvent(
                            MementoAnalyticsEvent.Game.Start.CloseTapped(
                                args.gameId
                            )
                        )
                    }
                    ActionMode.RESTART -> {
                        eventsLogger.trackEvent(
                            MementoAnalyticsEvent.Game.Matched.CloseTapped(
                                args.gameId
                            )
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}
