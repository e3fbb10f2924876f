// A stand-in for com.super_rabbit.wheel_picker.WheelAdapter (the WheelPicker library), because no Maven repository the build uses serves it; the members BirthdayAdapter implements.
package com.super_rabbit.wheel_picker;

public interface WheelAdapter {
  String getValue(int position);

  int getPosition(String vale);

  String getTextWithMaximumLength();

  int getMaxIndex();

  int getMinIndex();
}
