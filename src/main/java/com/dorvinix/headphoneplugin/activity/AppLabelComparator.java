package com.dorvinix.headphoneplugin.activity;

import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

import java.util.Comparator;

/**
 * Sorts apps by label with String.compareTo, which is case-sensitive, so "Zoo" comes before
 * "apple". Labels are reloaded on every comparison.
 */
class AppLabelComparator implements Comparator<Object> {
	final AllAppsActivity allAppsActivity;
	
	AppLabelComparator(AllAppsActivity allAppsActivity) {
		this.allAppsActivity = allAppsActivity;
	}

	public int compareLabels(ApplicationInfoPlus applicationInfoPlus1, ApplicationInfoPlus applicationInfoPlus2) {
		return applicationInfoPlus1.getApplicationInfo().loadLabel(allAppsActivity.packageManager).toString()
				.compareTo(applicationInfoPlus2.getApplicationInfo().loadLabel(allAppsActivity.packageManager).toString());
	}

	@Override
	public int compare(Object arg1, Object arg2) {
		return compareLabels((ApplicationInfoPlus) arg1, (ApplicationInfoPlus) arg2);
	}
}
