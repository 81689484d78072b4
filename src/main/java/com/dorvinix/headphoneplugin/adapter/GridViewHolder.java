/*
 * Caches a grid cell's text and image views for GridAdapter.
 */
package com.dorvinix.headphoneplugin.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class GridViewHolder {
    TextView        text;
    ImageView       image;
}
