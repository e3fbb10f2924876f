/*
 * Draws a looping pulse of two expanding, fading circles. An ObjectAnimator, started on attach and
 * cancelled on detach, drives the time property from 0 to 1000 once every second through
 * angleProperty. Each set of time invalidates the view. onDraw then turns the current time into
 * one or two circles whose radius grows while their stroke width and alpha shrink.
 */
package com.alnetor.commonui.presentation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.Property
import android.view.View
import android.view.animation.LinearInterpolator
import com.alnetor.commonui.R

/**
 * Progress indicator drawing expanding, fading circles in a loop.
 */
class CircleProgressBar : View {

    private val mTotalTime = 1000L
    private val mCircleTime = 700L
    /**
     * The second circle trails the first by 200 ms, so within each 1000 ms cycle circles are drawn
     * from 0 to 900 and nothing is drawn from 900 to 1000.
     */
    private val mCircleDelay = 200L

    private var mAnimator: ObjectAnimator? = null
    private var mCirclePaint: Paint? = null
    private var mCanvasHalfSize: Float = 0f
    private var mPaintStartWidth: Float = 0f
    private var mTime: Float = 0f
    private var mTempTime: Float = 0f
    private var mRadius: Float = 0f

    var time: Float
        get() = mTime
        set(value) {
            mTime = value
            invalidate() // redraw view
        }

    /**
     * Lets the animator write time through its setter, so every animated value triggers a redraw.
     */
    private val angleProperty: Property<CircleProgressBar, Float> =
        object : Property<CircleProgressBar, Float>(Float::class.java, "time") {

            override fun get(obj: CircleProgressBar): Float = obj.time

            override fun set(obj: CircleProgressBar, value: Float) {
                obj.time = value
            }
        }

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        val shadowWidthDp: Int = resources.getDimensionPixelSize(R.dimen.progress_paint_shadow)
        mPaintStartWidth = resources.getDimensionPixelSize(R.dimen.progress_paint_width_start).toFloat()
        mCirclePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = 0xFF5449C1.toInt()
            setShadowLayer(shadowWidthDp.toFloat(), 0f, 0f, 0x5C5449C1)
        }
        mAnimator = ObjectAnimator.ofFloat(this, angleProperty, 0f, mTotalTime.toFloat()).apply {
            duration = mTotalTime
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mAnimator!!.start()
    }

    override fun onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator!!.cancel()
        }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        if (visibility == View.VISIBLE) {
            mCanvasHalfSize = (canvas.width / 2).toFloat()
            if (mTime <= mCircleTime) {
                calculateParamsAndDraw(mTime, canvas)
            }
            // For example, at time 350 the first circle is drawn at 350 and the second at 150;
            // from 700 to 900 only the second circle remains.
            mTempTime = mTime - mCircleDelay
            if (mTempTime > 0 && mTempTime <= mCircleTime) {
                calculateParamsAndDraw(mTempTime, canvas)
            }
        }
    }

    private fun calculateParamsAndDraw(time: Float, canvas: Canvas) {
        // All three values scale linearly with time/700: at 350 the radius is half of the
        // half-width, the stroke is half the start width, and the alpha is 127.
        mRadius = time / mCircleTime * mCanvasHalfSize
        mCirclePaint!!.strokeWidth = (1 - time / mCircleTime) * mPaintStartWidth
        mCirclePaint!!.alpha = (255 - time * 255 / mCircleTime).toInt()
        canvas.drawCircle(mCanvasHalfSize, mCanvasHalfSize, mRadius, mCirclePaint!!)
    }


}
