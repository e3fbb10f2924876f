/*
 * Builds the adapter delegate that renders grid cells from GridAdapterItem entries. Each cell gets
 * its rounded-corner outline once, when the view holder is created. Each bind then sizes the cell
 * and sets the word text. It then switches between a revealed picture state and a hidden state,
 * where a stroke fades in while something is dragged over the cell.
 */
package com.alnetor.memento.presentation.game.adapter.delegates

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import com.alnetor.commonui.recyclerutils.IListItem
import com.alnetor.memento.R
import com.alnetor.memento.presentation.game.adapter.models.GridAdapterItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import kotlinx.android.synthetic.main.item_memento_grid.*

fun GridAdapterDelegate(): AdapterDelegate<List<IListItem>> {
    return adapterDelegateLayoutContainer<GridAdapterItem, IListItem>(R.layout.item_memento_grid) {
        // Kept per view holder, so a later bind of the same recycled cell can cancel a stroke fade
        // that is still running from the previous item.
        var strokeAnimation: Animator? = null
        // Clip the cell to rounded corners
        container.clipToOutline = true
        container.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline uses the view's current width and height, so it follows the size set
                // in bind.
                val pxRadius = context.resources.getDimension(R.dimen.memento_game_grid_corner_radius)
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    pxRadius
                )
            }
        }
        bind {
            // Stops the old fade first, or it could keep changing the stroke_container alpha after
            // this bind starts its own fade.
            strokeAnimation?.cancel()
            container.updateLayoutParams<ViewGroup.LayoutParams> {
                height = item.size.height
                width = item.size.width
            }
            word_origin_text_view.text = item.origin
            word_origin_text_view.isGone = item.showPicture
            matched_word_origin_text_view.text = item.origin
            matched_container.animate().alpha(
                if (item.showPicture) 1f else 0f
            ).start()
            if (item.showPicture) {
                stroke_container.alpha = 0f
                container.background = null
                picture_image_view.setImageBitmap(item.imageBitmap)
            } else {
                // While the cell is dragged over, the existing background is left as it is.
                if (!item.isDragOver) {
                    container.setBackgroundResource(R.drawable.bg_memento_grid_stroke_inactive)
                }
                // Starts from the current alpha rather than a fixed value, so a cell that is left
                // mid-fade eases back smoothly, for example from 0.6 down to 0.
                strokeAnimation = ObjectAnimator.ofFloat(
                    stroke_container, "alpha",
                    stroke_container.alpha,
                    if (item.isDragOver) 1f else 0f
                ).also { it.start() }
            }
        }
    }
}
