/*
 * Wraps the platform AlertDialog: the constructor sets the title and message, and callers then add
 * buttons. The dialog is the click handler for both buttons and passes each click to the View
 * listener stored for that button.
 */
package com.dorvinix.headphoneplugin.materialviews;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * A dialog with a title, a message, an accept button and an optional cancel button. Either button
 * closes it, then runs its listener with the clicked button.
 */
public class MaterialDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private View.OnClickListener acceptListener;
    private View.OnClickListener cancelListener;

    public MaterialDialog(Context context, String title, String message) {
        super(context);
        setTitle(title);
        setMessage(message);
    }

    public void setOnAcceptButtonClickListener(View.OnClickListener listener) {
        acceptListener = listener;
        // The accept button always uses the platform "OK" text; the listener is stored first so a
        // click finds it.
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok), this);
    }

    public void addCancelButton(String text, View.OnClickListener listener) {
        cancelListener = listener;
        setButton(BUTTON_NEGATIVE, text, this);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button other than the positive one counts as cancel; the listener gets the Button
        // view from getButton, not the dialog.
        View.OnClickListener listener = which == BUTTON_POSITIVE ? acceptListener : cancelListener;
        listener.onClick(getButton(which));
    }
}
