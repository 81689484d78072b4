/*
 * Saves the show-volume-panel switch state to preferences each time the switch reports a change,
 * under the key that SettingActivity.loadSettings reads to restore it.
 */
package com.dorvinix.headphoneplugin.activity;

import com.dorvinix.headphoneplugin.materialviews.OnCheckedChangeListener;
import com.dorvinix.headphoneplugin.utils.PreferManager;

class SettingShowVolumePanelListener implements OnCheckedChangeListener {	
	final SettingActivity settingActivity;
	
	SettingShowVolumePanelListener(SettingActivity settingActivity) {		
		this.settingActivity = settingActivity;
	}

	@Override
	public void onCheckedChanged(boolean checked) {
		PreferManager.putBoolean(settingActivity.getApplicationContext(), "PreferManager.KEY_SETTING_SHOW_VOLUME_PANEL", checked);
	}
}
