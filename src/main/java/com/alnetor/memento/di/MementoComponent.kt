/*
 * Dagger graph for the memory game fragments: MementoModule builds the shared objects,
 * MementoDependencies and OkHttpProvider bring in what the host app owns, and each inject fills
 * one fragment's fields from the graph. Singleton here means one instance per created component.
 */
package com.alnetor.memento.di

import com.alnetor.ewa_core.di.network.providers.OkHttpProvider
import com.alnetor.memento.domain.MementoRepository
import com.alnetor.memento.presentation.chooser.ChooserFragment
import com.alnetor.memento.presentation.container.MementoContainerFragment
import com.alnetor.memento.presentation.game.MementoGameFragment
import com.alnetor.memento.presentation.result.MementoResultFragment
import com.alnetor.memento.presentation.rules.MementoRulesFragment
import com.alnetor.memento.presentation.themes.ThemesFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Lives as long as the games host; its screens share one interactor and one chooser presenter.
 */
@Singleton
@Component(
    modules = [MementoModule::class],
    dependencies = [MementoDependencies::class, OkHttpProvider::class]
)
interface MementoComponent {

    fun inject(mementoContainerFragment: MementoContainerFragment)
    fun inject(chooserFragment: ChooserFragment)
    fun inject(themesFragment: ThemesFragment)
    fun inject(mementoGameFragment: MementoGameFragment)
    fun inject(mementoResultFragment: MementoResultFragment)
    fun inject(mementoRulesFragment: MementoRulesFragment)

    /**
     * The repository passed to create is bound as an instance, so every provider asking for
     * MementoRepository gets exactly that object; the other two arguments expose their methods as
     * dependencies.
     */
    @Component.Factory
    interface Factory {
        fun create(
            mementoDependencies: MementoDependencies,
            okHttpProvider: OkHttpProvider,
            @BindsInstance mementoRepository: MementoRepository
        ): MementoComponent
    }
}
