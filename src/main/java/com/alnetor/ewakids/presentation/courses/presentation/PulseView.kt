/*
 * Draws pulsing filled ripples centred in this layout. On construction it reads the colour, circle
 * count and duration from XML attributes, plus the declared layout width and height. It then adds
 * that many equal-sized oval child views, each with X and Y scale animators going from 0 to 1 and
 * an alpha animator going from 1 to 0, all repeating forever. All the animators run in one
 * AnimatorSet, with each circle's start delayed by a fraction of the duration.
 * startRippleAnimation shows the ripples and starts the set, and stopRippleAnimation ends it;
 * detaching from the window also stops it.
 */
package com.alnetor.ewakids.presentation.courses.presentation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import com.alnetor.ewakids.R
import timber.log.Timber

class PulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEFAULT_COUNT_CIRCLES = 1
        private const val DEFAULT_COUNT_DURATION = 1000
        private const val MIN_MAX_SCALE = 8
    }

    /**
     * Set once from attributes in initView; it must not be zero, because initAnimation divides the
     * duration by it.
     */
    private var countCircles = 0
    private var duration = 0L
    private var rippleDelay = 0
    private var dependsOnStationControl = true

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val animatorSet = AnimatorSet()
    private val animatorList = mutableListOf<Animator>()
    private val rippleViewList = ArrayList<RippleView>()

    init {
        initView(attrs)
    }

    /**
     * Construction with a null AttributeSet throws here, so this view can only be inflated from
     * XML or given explicit attributes.
     */
    private fun initView(attrs: AttributeSet?) {
        if (attrs == null) {
            throw IllegalArgumentException("Attributes should be provided to this PulseAnimView")
        }

        // Indices into R.styleable.PulseAnimView: 0 color, 1 count, 2 visible by station control, 3 duration
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PulseAnimView)
        val rippleColor =
            typedArray.getColor(0, resources.getColor(R.color.white))
        countCircles = typedArray.getInt(1, DEFAULT_COUNT_CIRCLES)
        duration = typedArray.getInt(3, DEFAULT_COUNT_DURATION).toLong()
        dependsOnStationControl = typedArray.getBoolean(2, true)
        typedArray.recycle()

        // getLayoutDimension returns the declared size in pixels, or the negative MATCH_PARENT or
        // WRAP_CONTENT constants; either is passed straight to each ripple's LayoutParams.
        val typedArraySize = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_width, android.R.attr.layout_height))
        val maxWRipple = typedArraySize.getLayoutDimension(0, -1)
        val maxHRipple = typedArraySize.getLayoutDimension(1, -1)
        typedArraySize.recycle()

        Timber.d("ATTRS RAPAM : ${maxHRipple}  ${maxWRipple}  real: ${width}  ${height}")

        paint.color = rippleColor

        initAnimation(maxWRipple, maxHRipple)
    }

    private fun initAnimation(widthAnim: Int, heightAnim: Int) {
        // Every ripple shares this one params object, so all are the same size and centred.
        val rippleParams = LayoutParams(widthAnim, heightAnim).apply {
            addRule(CENTER_IN_PARENT, TRUE)
        }

        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        // Spreads the circle starts evenly over one cycle: with duration 1000 and 3 circles the
        // delay is 333, so circles start at 0, 333 and 666 ms.
        rippleDelay = (duration / countCircles).toInt()

        for (i in 0 until countCircles) {
            val rippleView = RippleView(context).apply {
                layoutParams = rippleParams
                // Ripples stay at one-eighth size until the animators take over their scale.
                scaleX = 1f / MIN_MAX_SCALE
                scaleY = 1f / MIN_MAX_SCALE
                addView(this)
                rippleViewList.add(this)
            }

            // ObjectAnimator finds the View setter from this property name (setScaleX).
            ObjectAnimator.ofFloat(rippleView, "ScaleX", 0f, 1f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = (rippleDelay * i).toLong()
                this.duration = this@PulseView.duration
                animatorList.add(this)
            }

            ObjectAnimator.ofFloat(rippleView, "ScaleY", 0f, 1f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = (rippleDelay * i).toLong()
                this.duration = this@PulseView.duration
                animatorList.add(this)
            }

            ObjectAnimator.ofFloat(rippleView, "Alpha", 1f, 0f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                startDelay = (rippleDelay * i).toLong()
                this.duration = this@PulseView.duration
                animatorList.add(this)
            }
        }

        // The set's AccelerateDecelerateInterpolator applies to every child animator; the
        // per-animator startDelay still staggers the circles.
        animatorSet.playTogether(animatorList)
    }

    fun startRippleAnimation() {
        // The isRunning check means a second call does not restart ripples that are already
        // playing.
        if (!animatorSet.isRunning) {
            for (rippleView in rippleViewList) {
                rippleView.visibility = View.VISIBLE
            }
            animatorSet.start()
        }
    }

    fun stopRippleAnimation() {
        if (animatorSet.isRunning) {
            animatorSet.end()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRippleAnimation()
    }

    /**
     * An inner class, so it fills with the outer view's shared paint and colour.
     */
    private inner class RippleView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // Fills its whole bounds, so it is a circle only when the width equals the height.
            canvas.drawOval(
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                paint
            )
        }
    }
}
