/*
 * Orders ApplicationInfoPlus items by label text, loading both labels through the activity's
 * package manager on each call. String.compareTo is case-sensitive, so "Zoom" sorts before
 * "alarm".
 */
package com.dorvinix.headphoneplugin.activity;

import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.Comparator;

class AppLabelComparator implements Comparator<Object> {
	final AllAppsActivity allAppsActivity;
	
	AppLabelComparator(AllAppsActivity allAppsActivity) {
		this.allAppsActivity = allAppsActivity;
	}

	public int compareLabels(ApplicationInfoPlus first, ApplicationInfoPlus second) {
		return first.getApplicationInfo().loadLabel(allAppsActivity.packageManager).toString()
				.compareTo(second.getApplicationInfo().loadLabel(allAppsActivity.packageManager).toString());
	}

	@Override
	public int compare(Object first, Object second) {
		return compareLabels((ApplicationInfoPlus) first, (ApplicationInfoPlus) second);
	}
}
