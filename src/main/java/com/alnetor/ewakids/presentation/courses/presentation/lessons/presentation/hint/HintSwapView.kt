/*
 * Draws its children, then draws the hint view from swapHintData shifted by a horizontal and a
 * vertical offset. The public methods set a mode and an x offset, then request a redraw. Each draw
 * pass then steps the vertical offset according to the mode.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation.hint

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout
import com.alnetor.ewakids.utils.SwapHintData

class HintSwapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Setting new data requests a redraw, so the hint view appears or disappears at once.
     */
    var swapHintData: SwapHintData? = null
        set(value) {
            field = value
            invalidate()
        }
    private var xCordAnimation = X_CORD_OFFSET
    private var yCordAnimation = Y_CORD_OFFSET
    private var grow = DEFAULT_LETTER_OFFSET
    private var state: HintSwipeState = HintSwipeState.RELEASED

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        when (state) {
            HintSwipeState.RELEASED -> {
                // Each pass moves the offset 0.8 back toward 0 and clamps it there, so -2.4
                // becomes -1.6, then -0.8, then 0.
                if (grow != DEFAULT_LETTER_OFFSET) {
                    grow = minOf(grow - yCordAnimation, DEFAULT_LETTER_OFFSET)
                }
            }
            // Adding the negative step lifts the view by 0.8 each pass. The view only moves when
            // something triggers a redraw, because draw itself does not invalidate.
            HintSwipeState.GROW -> grow += yCordAnimation
            HintSwipeState.HIDE -> hideHintLetter()
            HintSwipeState.MOVE -> Unit
        }

        canvas.save()

        swapHintData?.let {
            canvas.translate(xCordAnimation, grow)
            it.view?.draw(canvas)
        }

        canvas.restore()
    }

    fun updateLetterAnimation(x: Float) {
        state = HintSwipeState.MOVE
        xCordAnimation = x
        invalidate()
    }

    fun release() {
        state = HintSwipeState.RELEASED
        invalidate()
    }

    fun hideHintLetter() {
        grow = DEFAULT_LETTER_OFFSET
        xCordAnimation = X_CORD_OFFSET
        invalidate()
    }

    fun updateGrowLetter(x: Float) {
        state = HintSwipeState.GROW
        xCordAnimation = x
        invalidate()
    }
}

private const val X_CORD_OFFSET = -100f

private const val Y_CORD_OFFSET = -0.8f

private const val DEFAULT_LETTER_OFFSET = 0f
