/*
 * Shows a settings-screen banner from a callback on the ads library's AdListener, with the banner
 * view fixed at construction.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Makes the settings banner visible when a() is called. Nothing else changes.
 */
class SettingAdListener extends AdListener {
	final SettingActivity settingActivity;
	private final AdView adView;

	SettingAdListener(SettingActivity settingActivity, AdView adView) {
		this.settingActivity = settingActivity;
		this.adView = adView;
	}

	@Override
	public void a() {
		// Keeps the superclass behaviour of a() before the banner is shown.
		super.a();
		this.adView.setVisibility(View.VISIBLE);
	}
}
