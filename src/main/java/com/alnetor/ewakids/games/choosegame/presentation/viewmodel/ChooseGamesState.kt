/*
 * Sealed root of the states the choose-game screen renders.
 */
package com.alnetor.ewakids.games.choosegame.presentation.viewmodel

sealed class ChooseGamesState
