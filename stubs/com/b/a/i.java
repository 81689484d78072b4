/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * Builds the grid dialog: a(n) holder, b(int) header layout, a(int) footer layout, a(boolean)
 * cancelable, a(j) gravity, a(BaseAdapter) items, then the listeners; a() creates the dialog.
 */
public class i {
    final Context context;
    n holder;
    int headerLayout;
    int footerLayout;
    boolean cancelable;
    j gravity = j.TOP;
    BaseAdapter adapter;
    t clickListener;
    w itemClickListener;
    u dismissListener;
    s cancelListener;

    public i(Context context) {
        this.context = context;
    }

    public i a(n holder) {
        this.holder = holder;
        return this;
    }

    public i b(int headerLayout) {
        this.headerLayout = headerLayout;
        return this;
    }

    public i a(int footerLayout) {
        this.footerLayout = footerLayout;
        return this;
    }

    public i a(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public i a(j gravity) {
        this.gravity = gravity;
        return this;
    }

    public i a(BaseAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public i a(t listener) {
        clickListener = listener;
        return this;
    }

    public i a(w listener) {
        itemClickListener = listener;
        return this;
    }

    public i a(u listener) {
        dismissListener = listener;
        return this;
    }

    public i a(s listener) {
        cancelListener = listener;
        return this;
    }

    public a a() {
        return new a(this);
    }
}
