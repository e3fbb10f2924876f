/*
 * One game row in a list: image and text resource ids plus the game type it launches.
 */
package com.alnetor.ewakids.games.choosegame

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.alnetor.ewa_core.games.GameType
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem

data class GameAdapterItem(
    @DrawableRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val coverRes: Int,
    val gameType: GameType
) : ListItem
