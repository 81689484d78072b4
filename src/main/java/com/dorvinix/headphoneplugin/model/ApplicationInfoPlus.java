/*
 * Pairs a package's ApplicationInfo with a display label and a checked flag that list screens flip
 * row by row.
 */
package com.dorvinix.headphoneplugin.model;

import android.content.pm.ApplicationInfo;

/**
 * An installed app with its label and whether its row is checked in a list.
 */
public class ApplicationInfoPlus {
    /**
     * The label, read by AppFilter for the search.
     */
    public String appName;
    private final ApplicationInfo applicationInfo;
    /**
     * Starts unchecked; callers mark rows themselves, as the all-apps screen does for saved apps
     * in its tests.
     */
    private boolean checked = false;

    public ApplicationInfoPlus(ApplicationInfo applicationInfo, String label) {
        this.applicationInfo = applicationInfo;
        this.appName = label;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
