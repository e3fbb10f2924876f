/*
 * Dagger component that builds the choose-game graph from a ChooseGameDeps instance and
 * ChooseGamesModule, under ChooseGameScope, and injects ChooseGameFragment's fields.
 */
package com.alnetor.ewakids.games.choosegame.di

import com.alnetor.ewakids.games.choosegame.ChooseGameDeps
import com.alnetor.ewakids.games.choosegame.presentation.ChooseGameFragment
import dagger.Component

@ChooseGameScope
@Component(dependencies = [ChooseGameDeps::class], modules = [ChooseGamesModule::class])
interface ChooseGameComponent {

    fun inject(chooseGameFragment: ChooseGameFragment)

    @Component.Factory
    interface Factory {
        fun create(chooseGameDeps: ChooseGameDeps): ChooseGameComponent
    }
}
