/*
 * Caches an item_app row's child views for AppListAdapter's recycled rows.
 */
package com.dorvinix.headphoneplugin.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
    TextView 		name;
    TextView 		packageName;
    ImageView 		icon;
    CheckBox 		checkBox;
}
