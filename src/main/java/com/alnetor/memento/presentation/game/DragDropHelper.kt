package com.alnetor.memento.presentation.game

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.alnetor.commonui.recyclerutils.ListDifferAdapter
import com.alnetor.memento.presentation.game.adapter.models.CarouselAdapterItem
import com.alnetor.memento.presentation.game.adapter.models.GridAdapterItem
import com.alnetor.memento.presentation.game.custom.DragContainer
import kotlin.math.abs

/**
 * Moves pictures from the carousel onto grid cells: a card pulled up out of the carousel is
 * dragged in the [dragContainer]; the cell under the finger is reported while it moves and when
 * it is let go.
 */
class DragDropHelper(
    private val dragContainer: DragContainer,
    private val dataCallback: DragDropDataCallback,
    private val analyticsCallback: AnalyticsCallback
) {

    interface DragDropDataCallback {
        fun onDragStarted(wordId: String)

        /**
         * gridItemId is null while the picture is over no cell.
         */
        fun onDragOver(wordId: String, gridItemId: String?)

        /**
         * gridItemId is null when the picture is let go outside the grid or the drag is cancelled.
         */
        fun onDrop(wordId: String, gridItemId: String?)
    }

    interface AnalyticsCallback {
        fun onWordDropped(wordId: String, gridItemId: String)
    }

    private var carouselRecyclerView: RecyclerView? = null
    private var gridRecyclerView: RecyclerView? = null
    private val touchSlop = ViewConfiguration.get(dragContainer.context).scaledTouchSlop

    fun attachRecyclerViews(carouselRecyclerView: RecyclerView, gridRecyclerView: RecyclerView) {
        this.carouselRecyclerView = carouselRecyclerView
        this.gridRecyclerView = gridRecyclerView
    }

    /**
     * A vertical pull on the card starts its drag; sideways moves stay with the carousel scroll.
     */
    fun listenForDrag(item: CarouselAdapterItem, view: View) {
        var downX = 0f
        var downY = 0f
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    val dy = abs(event.rawY - downY)
                    if (dy > touchSlop && dy > abs(event.rawX - downX)) {
                        startDrag(item, v, event.rawX, event.rawY)
                    }
                    true
                }
                else -> false
            }
        }
    }

    fun startDrag(item: CarouselAdapterItem, view: View, rawX: Float, rawY: Float) {
        val containerRect = Rect().also { dragContainer.getGlobalVisibleRect(it) }
        dragContainer.enableDragMode(
            item.imageBitmap, view.width, view.height,
            rawX - containerRect.left, rawY - containerRect.top,
            object : DragContainer.DragListener {
                override fun onMove(x: Float, y: Float) {
                    dataCallback.onDragOver(item.id, findGridItemId(x, y))
                }

                override fun onDrop(x: Float, y: Float) {
                    val gridItemId = findGridItemId(x, y)
                    if (gridItemId != null) analyticsCallback.onWordDropped(item.id, gridItemId)
                    dataCallback.onDrop(item.id, gridItemId)
                }

                override fun onCancel() {
                    dataCallback.onDrop(item.id, null)
                }
            }
        )
        dataCallback.onDragStarted(item.id)
    }

    /**
     * The grid cell under a point given in the drag container's coordinates.
     */
    private fun findGridItemId(x: Float, y: Float): String? {
        val grid = gridRecyclerView ?: return null
        val containerRect = Rect().also { dragContainer.getGlobalVisibleRect(it) }
        val gridRect = Rect().also { grid.getGlobalVisibleRect(it) }
        val child = grid.findChildViewUnder(
            x + containerRect.left - gridRect.left,
            y + containerRect.top - gridRect.top
        ) ?: return null
        val position = grid.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) return null
        return ((grid.adapter as? ListDifferAdapter)?.items?.getOrNull(position) as? GridAdapterItem)?.id
    }
}
