/*
 * Turns game descriptions into theme list rows in the same order. An empty input yields a single
 * progress row instead, so an empty list shows as loading.
 */
package com.alnetor.memento.presentation.themes.mapper

import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.commonui.recyclerutils.ProgressAdapterItem
import com.alnetor.memento.domain.entity.GameDescription
import com.alnetor.memento.presentation.themes.adapter.models.ThemeAdapterItem

import javax.inject.Inject

class ThemesMapper @Inject constructor() {
    fun map(games: List<GameDescription>): List<IListItem> = if (games.isNotEmpty())
        games.map { data ->
            ThemeAdapterItem(data.id, data.title, data.isFinished, data.imageUrl)
        }
    else listOf(ProgressAdapterItem)
}
