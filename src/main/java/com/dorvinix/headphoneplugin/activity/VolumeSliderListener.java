/*
 * Stores each slider value the user picks as the saved volume percent and mirrors it in the
 * settings screen's text.
 */
package com.dorvinix.headphoneplugin.activity;

import com.dorvinix.headphoneplugin.materialviews.OnValueChangedListener;
import com.dorvinix.headphoneplugin.utils.PreferManager;

/**
 * Writes the slider's volume to preferences on every change and shows it as a percent.
 */
class VolumeSliderListener implements OnValueChangedListener {
	final SettingActivity settingActivity;

	VolumeSliderListener(SettingActivity settingActivity) {
		this.settingActivity = settingActivity;
	}

	@Override
	public void onValueChanged(int value) {
		// Only user moves reach here because Slider drops the others, so a move to 40 saves 40 and
		// shows "40%".
		PreferManager.putInt(settingActivity.getApplicationContext(), "PreferManager.KEY_SETTING_VOLUMN_VALUE", value);
		settingActivity.volumeValueText.setText(value + "%");
	}
}
