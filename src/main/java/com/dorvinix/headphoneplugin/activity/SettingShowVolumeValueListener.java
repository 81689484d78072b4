/*
 * Saves the show-volume-value switch each time the user toggles it and redraws the settings screen
 * from the saved preferences.
 */
package com.dorvinix.headphoneplugin.activity;

import com.dorvinix.headphoneplugin.materialviews.OnCheckedChangeListener;
import com.dorvinix.headphoneplugin.utils.PreferManager;

/**
 * Writes the volume-value switch to preferences on every change, then reloads the screen so the
 * slider and its percent text show or hide with it.
 */
class SettingShowVolumeValueListener implements OnCheckedChangeListener {
	final SettingActivity settingActivity;

	SettingShowVolumeValueListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onCheckedChanged(boolean checked) {
		PreferManager.putBoolean(settingActivity.getApplicationContext(), "PreferManager.KEY_SETTING_VOLUMN_VALUE_ONOFF", checked);
		// Runs after the write so loadSettings reads the new value; apply() updates the in-memory
		// preferences at once, so this order holds.
		settingActivity.loadSettings();
	}
}
