/*
 * Handles a tap on an app cell in the grid. It looks up the tapped app by position, opens that
 * package's launcher activity if it has one, and then calls c() on the dialog object.
 */
package com.dorvinix.headphoneplugin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.b.a.a;
import com.b.a.w;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.List;

class AppClickListener implements w {
    private final List apps;
    private final Context context;

    AppClickListener(List apps, Context context) {
        this.apps = apps;
        this.context = context;
    }

    @Override
    public void a(a dialog, Object item, View view, int position) {
        // position indexes apps, so apps must be the same list in the same order as the one behind
        // the grid. AppListDialog passes its one source list to both.
        ApplicationInfoPlus appItem = (ApplicationInfoPlus)apps.get(position);

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appItem.getApplicationInfo().packageName);
        // getLaunchIntentForPackage returns null for a package with no launcher activity, so a tap
        // on that app opens nothing.
        if(intent!=null){
            context.startActivity(intent);
        }


        // This runs whether or not a launch intent was found.
        dialog.c();
    }
}
