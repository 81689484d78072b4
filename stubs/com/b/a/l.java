/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.content.Context;
import android.widget.AbsListView;
import android.widget.GridView;

/** Holds the dialog's items in a grid of the given number of columns. */
public class l implements n {
    private final int columns;

    public l(int columns) {
        this.columns = columns;
    }

    @Override
    public AbsListView a(Context context) {
        GridView grid = new GridView(context);
        grid.setNumColumns(columns);
        return grid;
    }
}
