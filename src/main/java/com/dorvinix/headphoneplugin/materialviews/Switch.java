/*
 * Adds to the platform switch a callback with one argument that toggle() fires.
 */
package com.dorvinix.headphoneplugin.materialviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An on/off switch whose listener hears only the user's toggles, not setChecked.
 */
public class Switch extends android.widget.Switch {
    // Named in full: CompoundButton has a nested OnCheckedChangeListener too.
    private com.dorvinix.headphoneplugin.materialviews.OnCheckedChangeListener onCheckedChangeListener;

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOncheckListener(com.dorvinix.headphoneplugin.materialviews.OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    @Override
    public void toggle() {
        // CompoundButton's click handling calls toggle(), so a tap flips the state first and the
        // listener then reads the new isChecked().
        super.toggle();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(isChecked());
        }
    }
}
