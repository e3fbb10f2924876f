package com.alnetor.memento.presentation.game.adapter.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same margin on every side of each cell, so neighbouring cells sit two margins apart.
 */
class MementoGridDecorator(private val itemMargin: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(itemMargin, itemMargin, itemMargin, itemMargin)
    }
}
