/*
 * A ChooseGamesState subtype that carries a list of ListItem entries.
 */
package com.alnetor.ewakids.games.choosegame.presentation.viewmodel

import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

class ShowGames(
    val items: List<ListItem>
): ChooseGamesState()
