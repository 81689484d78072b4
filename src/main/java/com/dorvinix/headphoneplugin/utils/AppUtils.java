/*
 * Handles the saved connection-app list and the music volume. The saved string is split into
 * package names, those names become installed apps with labels, and volume converts between device
 * steps and percent. All methods are static and keep no state.
 */
package com.dorvinix.headphoneplugin.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
     * Every member takes what it needs as a parameter, so there is nothing to prepare here.
     */
    public static void init(Context context) {
    }

    /**
     * The saved connection apps: package names joined by "&", as AllAppsActivity writes them.
     */
    public static String[] getConnectionAppPackages(Context context) {
        // A missing key gives null here, which the next line turns into an empty array.
        String connectionApps = PreferManager.getString(context, "PreferManager.KEY_CONNECTION_APPS");
        // String.split drops trailing empty strings, so "a&b&" gives [a, b].
        return connectionApps == null ? new String[0] : connectionApps.split("&");
    }

    /**
     * The installed apps among packages, each with its label; a package that is not installed is
     * left out.
     */
    public static List<ApplicationInfoPlus> getConnectionApps(Context context, String[] packages) {
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfoPlus> apps = new ArrayList<>();
        // Input order is kept, and a duplicate package name gives a duplicate entry.
        for (String pkg : packages) {
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(pkg, 0);
                apps.add(new ApplicationInfoPlus(info, info.loadLabel(packageManager).toString()));
            } catch (PackageManager.NameNotFoundException ex) {
                // A missing package is only logged, so it drops out; [maps, gone] gives one entry
                // when only maps is installed.
                DebugLog.debug("Not installed: " + pkg);
            }
        }
        return apps;
    }

    /**
     * The music stream's volume as a percent of its maximum.
     */
    public static int getVolumePercent(AudioManager am) {
        // Integer maths truncates: 7 of 15 gives 700 / 15 = 46.
        return am.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public static void setVolume(AudioManager am, int percent) {
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Multiplies before dividing to keep precision: 40% of 15 gives 600 / 100 = 6. Truncation
        // means a round trip can lose a step, since 46% of 15 gives 6, not 7.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, percent * max / 100, 0);
    }
}
