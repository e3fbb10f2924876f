/*
 * Builds a list delegate that inflates item_game for GameAdapterItem entries and fills in the
 * title image, description text and cover from the item's resource ids. Clicking the play button
 * passes the item's game type to onClick.
 */
package com.alnetor.ewakids.games.choosegame

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alnetor.ewa_core.games.GameType
import com.alnetor.ewakids.R
import com.alnetor.ewakids.presentation.courses.presentation.adapter.model.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

fun GameAdapterDelegate(onClick: (GameType) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegateLayoutContainer<GameAdapterItem, ListItem>(R.layout.item_game) {
        // The listener is attached once per view holder, but it reads item when clicked, so it
        // always reports the game currently bound to that row.
        containerView.findViewById<AppCompatButton>(R.id.play_button).setOnClickListener {
            onClick(item.gameType)
        }
        bind {
            containerView.findViewById<AppCompatImageView>(R.id.title_image_view)
                .setImageResource(item.titleRes)
            containerView.findViewById<AppCompatTextView>(R.id.game_description_text_view)
                .setText(item.descriptionRes)
            containerView.findViewById<AppCompatImageView>(R.id.cover)
                .setImageResource(item.coverRes)
        }
    }
