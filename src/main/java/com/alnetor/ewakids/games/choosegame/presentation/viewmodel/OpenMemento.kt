/*
 * Single stateless instance telling the screen to open the memento game.
 */
package com.alnetor.ewakids.games.choosegame.presentation.viewmodel

object OpenMemento : ChooseGamesState()
