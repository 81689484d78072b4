/*
 * Callback type that Switch calls with its checked state after a user toggle.
 */
package com.dorvinix.headphoneplugin.materialviews;

/**
 * Hears the new state of a Switch that the user toggled.
 */
public interface OnCheckedChangeListener {
    void onCheckedChanged(boolean checked);
}
