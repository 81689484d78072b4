/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

/** Hears that the dialog is cancelled. */
public interface s {
    void a(a dialog);
}
