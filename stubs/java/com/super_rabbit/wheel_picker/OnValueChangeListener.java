// A stand-in for com.super_rabbit.wheel_picker.OnValueChangeListener (the WheelPicker library), because no Maven repository the build uses serves it.
package com.super_rabbit.wheel_picker;

public interface OnValueChangeListener {
  void onValueChange(WheelPicker picker, String oldVal, String newVal);
}
