/*
 * Builds a list delegate that draws theme rows from a layout and reports taps with the theme id;
 * bind refills each view whenever a holder gets an item.
 */
package com.alnetor.memento.presentation.themes.adapter.delegates

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.R
import com.alnetor.memento.presentation.themes.adapter.models.ThemeAdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

fun ThemeAdapterDelegate(
    onClick: (String) -> Unit
): AdapterDelegate<List<IListItem>> = adapterDelegateLayoutContainer<ThemeAdapterItem, IListItem>(
    R.layout.item_memento_theme
) {
    // Registered once per holder, but item is read at tap time, so a reused row reports its
    // current theme.
    itemView.setOnClickListener { onClick(item.id) }

    bind {
        containerView.findViewById<AppCompatTextView>(
            R.id.game_title_text_view
        ).apply {
            text = item.title
        }

        containerView.findViewById<AppCompatTextView>(
            R.id.finished_mark_text_view
        ).apply {
            // GONE rather than INVISIBLE, so unfinished themes leave no gap.
            visibility = if (item.isFinished) View.VISIBLE else View.GONE
        }

        // With ?. the cover step is skipped when the layout has no such view.
        containerView.findViewById<AppCompatImageView>(
            R.id.cover
        )?.apply {
            visibility = View.VISIBLE
            // Glide ties the request to this view, so a rebind replaces the earlier load;
            // transformed images are cached on disk.
            Glide.with(containerView.context)
                .load(item.imageUrl)
                .transform(
                    CenterInside(),
                    RoundedCorners(8)
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(this)
        }
    }
}
