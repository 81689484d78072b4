/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.content.Context;
import android.widget.AbsListView;

/** Makes the view that holds the dialog's items. */
public interface n {
    AbsListView a(Context context);
}
