/*
 * Stand-in for the grid dialog library that the app calls by its obfuscated names: written here
 * from its callers, since no served package has these names.
 */
package com.b.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

/**
 * The grid dialog: header, the holder's grid and footer, top to bottom. It is a system alert
 * window, so it shows from a service as well as from an activity.
 */
public class a implements View.OnClickListener, AdapterView.OnItemClickListener,
        DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    private final i builder;
    private final Dialog dialog;

    a(i builder) {
        this.builder = builder;
        LinearLayout content = new LinearLayout(builder.context);
        content.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(builder.context);
        if (builder.headerLayout != 0) {
            View header = inflater.inflate(builder.headerLayout, content, false);
            header.setOnClickListener(this);
            content.addView(header);
        }
        AbsListView grid = builder.holder.a(builder.context);
        grid.setAdapter(builder.adapter);
        grid.setOnItemClickListener(this);
        content.addView(grid);
        if (builder.footerLayout != 0) {
            View footer = inflater.inflate(builder.footerLayout, content, false);
            footer.setOnClickListener(this);
            content.addView(footer);
        }

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(builder.cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
        Window window = dialog.getWindow();
        window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        window.setGravity(builder.gravity.gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Shows the dialog. */
    public void a() {
        dialog.show();
    }

    /** Dismisses the dialog. */
    public void c() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        builder.clickListener.a(this, view);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        builder.itemClickListener.a(this, parent.getItemAtPosition(position), view, position);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        builder.cancelListener.a(this);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        builder.dismissListener.a(this);
    }
}
