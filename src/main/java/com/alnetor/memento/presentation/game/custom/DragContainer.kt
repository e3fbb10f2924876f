package com.alnetor.memento.presentation.game.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Wraps the game screen and, while a picture is dragged, takes over the touch stream and draws
 * the picture under the finger above everything else.
 */
class DragContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Hears where the dragged picture is (in this container's coordinates) and where it ends.
     */
    interface DragListener {
        fun onMove(x: Float, y: Float)
        fun onDrop(x: Float, y: Float)
        fun onCancel()
    }

    private var dragShadow: ImageView? = null
    private var dragListener: DragListener? = null

    fun enableDragMode(bitmap: Bitmap, width: Int, height: Int, x: Float, y: Float, listener: DragListener) {
        disableDragMode()
        dragListener = listener
        dragShadow = ImageView(context).apply {
            setImageBitmap(bitmap)
            layoutParams = LayoutParams(width, height)
            elevation = 100f
        }
        addView(dragShadow)
        moveShadow(x, y)
    }

    /**
     * Ends a drag without a drop; the listener hears a cancel.
     */
    fun disableDragMode() {
        val listener = dragListener
        finishDrag()
        listener?.onCancel()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragListener != null || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = dragListener ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                moveShadow(event.x, event.y)
                listener.onMove(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                finishDrag()
                listener.onDrop(event.x, event.y)
            }
            MotionEvent.ACTION_CANCEL -> disableDragMode()
        }
        return true
    }

    private fun moveShadow(x: Float, y: Float) {
        dragShadow?.let { shadow ->
            shadow.translationX = x - shadow.layoutParams.width / 2f
            shadow.translationY = y - shadow.layoutParams.height / 2f
        }
    }

    private fun finishDrag() {
        dragShadow?.let { removeView(it) }
        dragShadow = null
        dragListener = null
    }
}
