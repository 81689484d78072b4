/*
 * Test helpers that let Robolectric stand in for a device. They fake installed packages, take
 * activities to resumed, build options menus and drain looper queues so queued work finishes
 * before a test asserts. All state lives in Robolectric's environment for the current test.
 */
package com.dorvinix.headphoneplugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.Menu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** The host's part in the tests: other apps on the device, starting activities, running threads. */
public class AndroidHost {
    public static Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs a package with the label; a launchable one gets a launcher activity. */
    public static void install(String pkg, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        // The shadow package manager lets getApplicationInfo and label lookups find the fake
        // package.
        ShadowPackageManager pm = shadowOf(context().getPackageManager());
        pm.installPackage(info);
        if (launchable) {
            // A launcher activity named pkg + ".Main" with a MAIN/LAUNCHER filter makes the
            // package show up in launcher queries; packages that are not launchable stay out of
            // them.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            pm.addActivityIfNotPresent(main);
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            pm.addIntentFilterForActivity(main, filter);
        }
    }

    /** Takes the activity to resumed and runs what it queued. */
    public static <T extends Activity> T start(Class<T> type) {
        // setup() runs create, start, postCreate and resume, and makes the activity visible.
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** The activity's options menu: Robolectric keeps none that an activity builds without super. */
    public static Menu optionsMenu(Activity activity) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Runs what the background loopers, then the main looper, have queued. */
    public static void idle() {
        // Background loopers go first, so the main idle then runs any results they post to the
        // main thread.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
