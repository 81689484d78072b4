/*
 * Draws a round button by swapping any colour background for an oval filled with that colour.
 */
package com.dorvinix.headphoneplugin.materialviews;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A round button: its background colour fills a circle.
 */
public class ButtonFloat extends Button {

    public ButtonFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackgroundColor(int color) {
        // OvalShape fills the view's bounds, so a square button gets a circle and an oblong one an
        // ellipse.
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        setBackground(circle);
    }
}
