/*
 * Adds spacing around carousel items along the layout manager's orientation. It uses inner margins
 * between items and separate margins at the first and last positions. An optional set of item
 * classes limits which adapter-delegate items get offsets; an empty set means all items do.
 */
package com.alnetor.memento.presentation.game.adapter.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import kotlin.reflect.KClass

/* Memento decorator with ability of showing/hiding boundary margins and content specifying */
class MementoCarouselDecorator(
    private val startMargin: Int = 0,
    private val endMargin: Int = 0,
    private val boundaryItemMargin: Int = 0,
    private val endBoundaryItemMargin: Int = boundaryItemMargin,
    private val applyFor: Set<KClass<*>> = setOf()
) : RecyclerView.ItemDecoration() {

    private val applyForAll: Boolean = applyFor.isEmpty()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The when yields the layout manager's orientation, or null for any other manager, and a
        // null result throws. A missing layout manager throws as well.
        val orientation = when(val layoutManager = parent.layoutManager
            ?: throw IllegalStateException("RecyclerView has no LayoutManager")) {
            is LinearLayoutManager -> layoutManager.orientation
            is GridLayoutManager -> layoutManager.orientation
            else -> null
        } ?: throw IllegalStateException(
            "${this::class.java.simpleName} is only applicable to RecyclerView with " +
                    "LinearLayoutManager or GridLayoutManager"
        )

        val viewItemPosition = parent.getChildLayoutPosition(view)

        // Views that have no layout position get no offset.
        if (viewItemPosition == RecyclerView.NO_POSITION) return

        if (!applyForAll && applyFor.isNotEmpty()) {
            val viewHolder = parent.getChildViewHolder(view)
            if (viewHolder is AdapterDelegateLayoutContainerViewHolder<*>) {
                val item = viewHolder.item
                // Items whose class is outside applyFor get no offset. View holders of other
                // types, and null items, fall through and are decorated.
                if (item != null && !applyFor.contains(item::class)) return
            }
        }

        val totalCount = state.itemCount

        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> {
                // Example with 5 items laid out horizontally: position 0 gets left
                // boundaryItemMargin and right endMargin, and position 4 gets left startMargin and
                // right endBoundaryItemMargin. Positions 1 to 3 get startMargin and endMargin, and
                // a single item gets both boundary margins.
                outRect.left = if (viewItemPosition != 0) startMargin
                else boundaryItemMargin
                outRect.right =
                    if (viewItemPosition != totalCount - 1) endMargin else endBoundaryItemMargin
            }
            else -> {
                // Any orientation other than horizontal applies the same rules to top and bottom.
                outRect.top = if (viewItemPosition != 0) startMargin else boundaryItemMargin
                outRect.bottom =
                    if (viewItemPosition != totalCount - 1) endMargin else endBoundaryItemMargin
            }
        }
    }
}
