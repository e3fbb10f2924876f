/*
 * A FrameLayout that inflates a hand image and moves itself through its shared
 * ViewPropertyAnimator to act out gestures: tapping a point, pressing and dragging for a swap,
 * pressing and sliding on an explain screen, and tracing a swipe through a list of points.
 * hintAction picks the sequence from the hint's type, and each sequence is a chain of
 * withEndAction steps on the same animator, so a new call replaces the listener and targets of the
 * running one. isPlaying decides whether a call starts a sequence or hides the hand. startPoint,
 * captured on layout, is where every sequence returns, and endAnimationCallback is the caller's
 * hook run when a sequence finishes.
 */
package com.alnetor.ewakids.presentation.courses.presentation.lessons.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.alnetor.ewa_core.dpToPx
import com.alnetor.ewakids.R
import com.alnetor.ewakids.utils.UiUtils

class HintHandView @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrSet, defStyleRes) {
    /**
     * Cleared by animationListener on end, by the end actions that return the hand, and by the
     * swipe clean-up; while true, a hint call hides or cancels instead of starting again.
     */
    var isPlaying = false
    var swipeUpdateListener: SwipeUpdateListener? = null
    var swapUpdateListener: UpdateListener? = null
    /**
     * Queue of swipe targets whose head is the point the hand is moving to; it shrinks by one as
     * each segment ends.
     */
    private val stoneAnimationPoint: MutableList<Point> = mutableListOf()
    private val linearInterpolator = LinearInterpolator()
    /**
     * Read only by the swap hint's update listener; each stage of that chain sets it in its start
     * action, so the frames report the current stage.
     */
    private var handState: HandState = HandState.HIDE
    /**
     * Used by the tap, swap, exercise and learn-button hints to keep isPlaying in step with the
     * animator.
     */
    private val animationListener = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            isPlaying = true
        }

        override fun onAnimationEnd(animation: Animator) {
            isPlaying = false
        }
    }

    // Moves the hand along the remaining swipe points, one segment per animation
    private val swipeAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            isPlaying = true
        }

        // With cords A, B, C the hand is placed on A and sent to B, so the queue is [B, C]; this
        // end drops B and sends the hand to C; the next end drops C, finds the queue empty and
        // clears up. The new segment starts without start() because a ViewPropertyAnimator runs
        // itself once a property is set.
        override fun onAnimationEnd(animation: Animator) {
            if (stoneAnimationPoint.isNotEmpty()) {
                stoneAnimationPoint.removeFirst()
                if (stoneAnimationPoint.isNotEmpty()) {
                    suggestHint(stoneAnimationPoint.first())
                } else {
                    cancelSwipeAnimation()
                }
            } else {
                cancelSwipeAnimation()
            }
        }

        // A cancel still reaches onAnimationEnd, so clearing the queue and then cancelling ends up
        // in cancelSwipeAnimation.
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }


    /**
     * Set in onLayout; moveToStart and moveToStartForce read it, so they throw if they run before
     * the first layout.
     */
    private lateinit var startPoint: Point
    /**
     * Replaced by the hints that carry a callback and invoked when their sequence returns the
     * hand; startNewSwipeHint runs it on demand.
     */
    private var endAnimationCallback: () -> Unit = {}

    init {
        // Lets the hand image, which is offset by half the view's size for swipes, draw outside
        // this view's bounds.
        clipToPadding = false
        clipChildren = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflate(context, R.layout.hand_hint_layout, this)
        // Hidden until a hint fades it in with alpha(1f).
        alpha = 0f
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The listeners are removed before cancel so cancelling does not run the swipe clean-up or
        // set isPlaying on a detached view.
        animate().setListener(null)
        animate().setUpdateListener(null)
        animate().cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Refreshed on every layout, so the return position follows the view if it moves.
        startPoint = UiUtils.getViewPoint(this)
    }

    fun hintAction(hint: HintState) {
        when (hint) {
            is SwipeHint -> {
                if (!isPlaying) {
                    animate().setListener(swipeAnimationListener)
                    setOffsetAndAlphaForSwipeHint()
                    if (stoneAnimationPoint.isEmpty()) {
                        stoneAnimationPoint.addAll(hint.cords)
                    }
                    setHandToCorrectPosition(
                        startX = hint.cords.first().x,
                        startY = hint.cords.first().y
                    )
                    // The hint needs at least two points: first() throws on an empty list, and
                    // with one point the queue is empty after this removal.
                    stoneAnimationPoint.removeFirst()
                    suggestHint(stoneAnimationPoint.first())
                        ?.setUpdateListener {
                            // Reports the hand's centre and the number of points still to draw;
                            // the listener stays on the shared animator, so it fires for every
                            // later segment too.
                            swipeUpdateListener?.drawLine(x + width / 2, y + height / 2, stoneAnimationPoint.size + 1)
                        }
                    endAnimationCallback = hint.endAnimationCallback
                } else {
                    stoneAnimationPoint.clear()
                    animate().cancel()
                }
            }

            is ComposeHintData -> {
                animate().setListener(animationListener)
                endAnimationCallback = hint.endAnimationCallback
                // Runs move-to-target (1000 ms), press to 0.8 scale (400 ms), release to 1.0 (400
                // ms), then fade back to startPoint (400 ms).
                if (!isPlaying && hint.playImmediately) {
                    animate().setListener(animationListener)
                    suggestHint(hint.cords)
                        ?.withEndAction {
                            pushButton(HandState.PRESSED)?.withEndAction {
                                pushButton(HandState.RELEASED)?.withEndAction {
                                    moveToStart(hint.endAnimationCallback)
                                }
                            }
                        }?.start()
                } else {
                    // Without a started sequence the hand snaps back in 100 ms and the stored
                    // callback still runs.
                    animate().setListener(null)
                    moveToStartForce(endAnimationCallback)
                }
            }

            is ShowSwapHint -> {
                animate().setListener(animationListener)
                endAnimationCallback = hint.endAnimationCallback
                // Chain: move to startPoint of the hint, press, slide to endPoint (500 ms),
                // release, then snap back; the update listener reports positions for each stage.
                if (!isPlaying && hint.playImmediately) {
                    suggestHint(hint.startPoint)
                        ?.withStartAction {
                            hint.callback.invoke(UiUtils.getViewPoint(this).x.toFloat())
                        }
                        ?.setUpdateListener {
                            when (handState) {
                                // Positions are screen x from UiUtils.getViewPoint, shifted 10 px
                                // left while pressed.
                                HandState.PRESSED -> swapUpdateListener?.updateGrowLetter(UiUtils.getViewPoint(this).x - 10f)
                                HandState.MOVED -> swapUpdateListener?.moveHand(UiUtils.getViewPoint(this).x.toFloat())
                                HandState.RELEASED -> swapUpdateListener?.releaseHand()
                                HandState.HIDE -> swapUpdateListener?.hideHintLetter()
                                else -> Unit
                            }
                        }
                        ?.withEndAction {
                            pushButton(HandState.PRESSED)
                                ?.withStartAction { handState = HandState.PRESSED }
                                ?.withEndAction {
                                    moveHorizontal(hint.endPoint)
                                        ?.withStartAction { handState = HandState.MOVED }
                                        ?.withEndAction {
                                            pushButton(HandState.RELEASED)
                                                ?.withStartAction { handState = HandState.RELEASED }
                                                ?.withEndAction {
                                                    swapUpdateListener?.hideHintLetter()
                                                    // The update listener is dropped before the snap
                                                    // back so those frames send no swap updates.
                                                    animate().setUpdateListener(null)
                                                    moveToStartForce(endAnimationCallback)
                                                }
                                        }
                                }
                        }?.start()
                } else {
                    hideOnSwapLesson(hint.endAnimationCallback)
                }
            }

            is ExerciseHint -> {
                animate().setListener(animationListener)
                // Only a fresh, immediate hint plays; every other case parks the hand invisibly
                // near the target.
                if (!isPlaying) {
                    if (hint.playImmediately) {
                        endAnimationCallback = hint.endAnimationCallback
                        showExplainHint(hint.cords)
                    } else {
                        moveStartOnExplain(hint.endAnimationCallback, hint.cords)
                    }
                } else {
                    moveStartOnExplain(hint.endAnimationCallback, hint.cords)
                }
            }

            is CourseLearnButtonHint -> startLearnHintAnimation(hint)
        }
    }

    /**
     * Aborts a swipe at once: the hand is hidden and lines cleared without running
     * endAnimationCallback.
     */
    fun stopSwipeHintIfNeed() {
        stoneAnimationPoint.clear()
        alpha = 0f
        swipeUpdateListener?.clearLines()
        isPlaying = false
        animate().setListener(null)
        animate().cancel()
    }

    fun startNewSwipeHint() {
        endAnimationCallback()
    }

    /**
     * moveToStart returns an animator that starts itself; the listener is removed after it is
     * configured, so isPlaying is reset only by the end action.
     */
    fun hide(endAnimationCallback: () -> Unit) {
        swapUpdateListener?.hideHintLetter()
        handState = HandState.HIDE
        moveToStart(endAnimationCallback)
        animate().setListener(null)
    }

    fun hideHintOnExplain(cords: Point) {
        moveStartOnExplain(cords = cords)
    }

    fun hideOnComposeLesson(endAnimationCallback: () -> Unit = {}) {
        moveToStart(endAnimationCallback)
    }

    fun hideOnSwapLesson(endAnimationCallback: () -> Unit = {}) {
        handState = HandState.HIDE
        moveToStartForce(endAnimationCallback)
    }

    fun stopExplainLearnAnimation() {
        animate()?.cancel()
    }

    /**
     * The chain is not started explicitly; it runs because ViewPropertyAnimator starts on the next
     * frame.
     */
    private fun startLearnHintAnimation(
        hint: CourseLearnButtonHint,
    ) {
        suggestHint(hint.cords)
            ?.withEndAction {
                pushButton(HandState.PRESSED)?.withEndAction {
                    pushButton(HandState.RELEASED)?.withEndAction {
                        moveToStart(hint.endAnimationCallback)
                    }
                }
            }
    }

    /**
     * For cords (600, 800) and width 100 the hand goes to x 500, y 350; it then presses, slides to
     * x 0 over 800 ms, releases and parks.
     */
    private fun showExplainHint(cords: Point) =
        animate()
            ?.setInterpolator(linearInterpolator)
            ?.x(cords.x.toFloat() - width)
            ?.y((cords.y / 2).toFloat() - width / 2)
            ?.alpha(1f)
            ?.setDuration(300)
            ?.withEndAction {
                // Each step needs its own duration because the shared animator keeps the last one
                // set.
                pushButton(HandState.PRESSED)?.setDuration(300)
                    ?.withEndAction {
                        animate()
                            ?.x(0f)
                            ?.setDuration(800)
                            ?.withEndAction {
                                pushButton(HandState.RELEASED)
                                    ?.setDuration(300)
                                    ?.withEndAction {
                                        moveStartOnExplain(
                                            endAnimationCallback, cords
                                        )
                                    }
                            }
                    }
            }

    private fun moveHorizontal(cords: Point) =
        animate()
            ?.x(cords.x.toFloat())
            ?.y(cords.y.toFloat())
            ?.setDuration(500)

    /**
     * PRESSED shrinks to 0.8; any other state restores 1.0.
     */
    private fun pushButton(handState: HandState) =
        animate()
            ?.scaleX(if (handState == HandState.PRESSED) 0.8f else 1f)
            ?.scaleY(if (handState == HandState.PRESSED) 0.8f else 1f)
            ?.setDuration(400)

    /**
     * Faster than moveToStart (100 ms instead of 400 ms) and started explicitly.
     */
    private fun moveToStartForce(endAnimationCallback: () -> Unit) {
        animate()
            ?.setInterpolator(linearInterpolator)
            ?.alpha(0f)
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.x(startPoint.x.toFloat())
            ?.y(startPoint.y.toFloat())
            ?.setDuration(100)
            ?.withEndAction {
                isPlaying = false
                endAnimationCallback()
            }?.start()
    }

    private fun suggestHint(cords: Point) =
        animate()
            ?.setInterpolator(linearInterpolator)
            ?.alpha(1f)
            ?.x(cords.x.toFloat())
            ?.y(cords.y.toFloat())
            ?.setDuration(1000)

    private fun moveToStart(endAnimationCallback: () -> Unit = {}) =
        animate()
            ?.setInterpolator(linearInterpolator)
            ?.alpha(0f)
            ?.x(startPoint.x.toFloat())
            ?.y(startPoint.y.toFloat())
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.setDuration(400)
            ?.withEndAction {
                isPlaying = false
                endAnimationCallback()
            }

    /**
     * For cords (600, 800) and width 100 the hand parks invisible at x 250 and y 350 plus 50 dp;
     * the 10 ms run makes it a near-instant jump.
     */
    private fun moveStartOnExplain(endAnimationCallback: () -> Unit = {}, cords: Point) {
        alpha = 0f
        animate()
            ?.setInterpolator(linearInterpolator)
            ?.scaleX(1f)
            ?.scaleY(1f)
            ?.alpha(0f)
            ?.x(cords.x.toFloat() / 2 - width / 2)
            ?.y((cords.y / 2).toFloat() - width / 2 + 50.dpToPx)
            ?.setDuration(10)
            ?.withEndAction {
                isPlaying = false
                endAnimationCallback()
            }?.start()
    }

    /**
     * Places the view on the first swipe point with no animation, so the first segment starts
     * there.
     */
    private fun setHandToCorrectPosition(startX: Int, startY: Int) {
        x = startX.toFloat()
        y = startY.toFloat()
    }

    private fun setOffsetAndAlphaForSwipeHint() {
        alpha = 1f
        // Centres the image's corner on the view's centre, which is the point drawLine reports.
        findViewById<AppCompatImageView>(R.id.ic_hand).x = width / 2f
        findViewById<AppCompatImageView>(R.id.ic_hand).y = height / 2f
    }

    /**
     * Ends a swipe: hides the hand, clears lines, resets isPlaying, then runs the stored callback
     * before finishIfNeeded.
     */
    private fun cancelSwipeAnimation() {
        alpha = 0f
        swipeUpdateListener?.clearLines()
        isPlaying = false
        endAnimationCallback()
        swipeUpdateListener?.finishIfNeeded()
    }
}
