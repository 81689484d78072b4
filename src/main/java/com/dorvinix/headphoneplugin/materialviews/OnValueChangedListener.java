/*
 * Callback type that Slider calls with the progress after a user move.
 */
package com.dorvinix.headphoneplugin.materialviews;

/**
 * Hears the new value of a Slider that the user moved.
 */
public interface OnValueChangedListener {
    void onValueChanged(int value);
}
