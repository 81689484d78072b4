/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.view.View;

/** Hears that a view of the header or footer is clicked. */
public interface t {
    void a(a dialog, View view);
}
