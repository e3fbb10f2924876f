// A stand-in for com.super_rabbit.wheel_picker.WheelPicker (the WheelPicker library), because no Maven repository the build uses serves it; the members OnboardingAboutChildFragment calls, and a vertical drag that picks the value.
package com.super_rabbit.wheel_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the selected value between its neighbours; dragging up by one row height selects the next
 * value, dragging down the previous one, and each change is reported to the listener.
 */
public class WheelPicker extends View {
  private static final int VISIBLE_ROWS = 3;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private WheelAdapter adapter;
  private OnValueChangeListener listener;
  private int selected;
  private float lastY;

  public WheelPicker(Context context) {
    this(context, null);
  }

  public WheelPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setTextAlign(Paint.Align.CENTER);
    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
  }

  public void setAdapter(WheelAdapter adapter) {
    this.adapter = adapter;
    selected = adapter.getMinIndex();
    requestLayout();
    invalidate();
  }

  public void setOnValueChangeListener(OnValueChangeListener listener) {
    this.listener = listener;
  }

  /** Selects the value without reporting it; an unknown value changes nothing. */
  public void scrollToValue(String value) {
    int position = adapter == null ? -1 : adapter.getPosition(value);
    if (position >= adapter.getMinIndex() && position <= adapter.getMaxIndex()) {
      selected = position;
      invalidate();
    }
  }

  private float rowHeight() {
    return paint.getTextSize() * 2;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (adapter == null) return false;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        lastY = event.getY();
        return true;
      case MotionEvent.ACTION_MOVE:
        int steps = (int) ((lastY - event.getY()) / rowHeight());
        if (steps != 0) {
          lastY -= steps * rowHeight();
          select(Math.max(adapter.getMinIndex(), Math.min(adapter.getMaxIndex(), selected + steps)));
        }
        return true;
      default:
        return true;
    }
  }

  private void select(int position) {
    if (position == selected) return;
    String oldVal = adapter.getValue(selected);
    selected = position;
    invalidate();
    if (listener != null) listener.onValueChange(this, oldVal, adapter.getValue(position));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    String widest = adapter == null ? "" : adapter.getTextWithMaximumLength();
    int width = (int) Math.max(paint.measureText(widest), paint.getTextSize() * 6) + getPaddingLeft() + getPaddingRight();
    int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (adapter == null) return;
    float centerY = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
    for (int row = -(VISIBLE_ROWS / 2); row <= VISIBLE_ROWS / 2; row++) {
      int position = selected + row;
      if (position < adapter.getMinIndex() || position > adapter.getMaxIndex()) continue;
      paint.setAlpha(row == 0 ? 255 : 96);
      canvas.drawText(adapter.getValue(position), getWidth() / 2f, centerY + row * rowHeight(), paint);
    }
  }
}
