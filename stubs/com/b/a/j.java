/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.view.Gravity;

/** Where the dialog stands on the screen. */
public enum j {
    TOP(Gravity.TOP);

    final int gravity;

    j(int gravity) {
        this.gravity = gravity;
    }
}
