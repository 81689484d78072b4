/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.view.View;

/** Hears that an item of the grid is clicked. */
public interface w {
    void a(a dialog, Object item, View view, int position);
}
