package com.dorvinix.headphoneplugin.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Ad listener for the main screen's banner; when the ad library calls the overridden callback, it
 * sets that banner view visible.
 */
class MainAdListener extends AdListener {
	final MainActivity mainActivity;
	private final AdView adView;
	
	MainAdListener(MainActivity mainActivity, AdView adView) {		
		this.mainActivity = mainActivity;
		this.adView = adView;
	}

	@Override
	public void a() {
		super.a();
		this.adView.setVisibility(View.VISIBLE);
	}
}
