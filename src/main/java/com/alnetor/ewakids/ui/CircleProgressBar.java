/*
 * Draws a looping ripple in which up to two circles grow from the centre while their stroke thins
 * and their alpha falls. An ObjectAnimator, started on attach and cancelled on detach, moves the
 * time property linearly from 0 to 1000 over 1000 ms and restarts forever. Each setTime call
 * invalidates the view, and onDraw draws one or two rings for that time, the second lagging 200
 * behind.
 */
package com.alnetor.ewakids.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.alnetor.ewakids.R;

public class CircleProgressBar extends View {

    private float mCanvasHalfSize;
    private Paint mCirclePaint;

    private ObjectAnimator mAnimator;

    private float mTime;
    private float mTempTime;
    private float mRadius;
    private float mPaintStartWidth;

    /**
     * Times are in milliseconds and also form the animated value range. A ring lives for 700, and
     * the second starts 200 later, so between 900 and 1000 neither ring is drawn.
     */
    private long mTotalTime = 1000        ;
    private long mCircleTime = 700      ;
    private long mCircleDelay = 200    ;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int shadowWidth = getResources().getDimensionPixelSize(R.dimen.progress_paint_shadow);
        mPaintStartWidth = getResources().getDimensionPixelSize(R.dimen.progress_paint_width_start);
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(0xFF5449C1);
        mCirclePaint.setShadowLayer(shadowWidth, 0, 0, 0x5C5449C1);

        // angleProperty is a field initializer, so it is already set when the constructor body
        // calls init().
        mAnimator = ObjectAnimator.ofFloat(this, angleProperty, 0f, mTotalTime);
        mAnimator.setDuration(mTotalTime);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    private Property<CircleProgressBar, Float> angleProperty = new Property<CircleProgressBar, Float>(Float.class, "time") {
        @Override
        public Float get(CircleProgressBar progressBar) {
            return progressBar.getTime();
        }
        @Override
        public void set(CircleProgressBar progressBar, Float time) {
            progressBar.setTime(time);
        }
    };

    public float getTime() {
        return mTime;
    }

    public void setTime(float mTime) {
        this.mTime = mTime;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }

        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getVisibility() == VISIBLE) {
            // The division is integer division done before the cast, so a 201-pixel width gives
            // 100. This value serves as both the centre (for x and y alike) and the largest
            // radius.
            mCanvasHalfSize = (float) (canvas.getWidth() / 2);

            if (mTime <= mCircleTime) {
                calculateParamsAndDraw(mTime, canvas);
            }

            // second ring follows the first one after mCircleDelay
            mTempTime = mTime - mCircleDelay;
            if (mTempTime > 0 && mTempTime <= mCircleTime) {
                calculateParamsAndDraw(mTempTime, canvas);
            }
        }
    }

    /**
     * All three values scale with progressValue / 700. At 350 on a 200-wide canvas the radius is
     * 50, the stroke is half its start width, and alpha is 127 after truncating 127.5. At 700 the
     * ring reaches radius 100 with alpha 0.
     */
    private void calculateParamsAndDraw(float progressValue, Canvas canvas) {
        mRadius = progressValue / mCircleTime * mCanvasHalfSize;
        mCirclePaint.setStrokeWidth((1 - progressValue / mCircleTime) * mPaintStartWidth);
        mCirclePaint.setAlpha((int) (255f - progressValue * 255f / mCircleTime));

        canvas.drawCircle(mCanvasHalfSize, mCanvasHalfSize, mRadius, mCirclePaint);
    }
}
