/*
 * Turns SeekBar into a control with one value callback: the slider registers itself as its own
 * change listener and forwards only progress the user made.
 */
package com.dorvinix.headphoneplugin.materialviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A 0-100 value control (SeekBar's default maximum) whose listener hears only the user's moves.
 */
public class Slider extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private OnValueChangedListener onValueChangedListener;

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so a later call to setOnSeekBarChangeListener would cut
        // off the value callback.
        setOnSeekBarChangeListener(this);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        onValueChangedListener = listener;
    }

    public void setValue(int value) {
        // Progress set here arrives in onProgressChanged with fromUser false, so restoring a saved
        // value never echoes back to the listener.
        setProgress(value);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
        // A null listener simply drops the move.
        if (fromUser && onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(value);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
