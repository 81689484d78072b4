/*
 * Ad listener for the app-list banner; when the ad library calls the overridden callback, it makes
 * that banner view visible.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AllAppsAdListener extends AdListener {
	final AllAppsActivity allAppsActivity;
	private final AdView adView;

	AllAppsAdListener(AllAppsActivity allAppsActivity, AdView adView) {		
		this.allAppsActivity = allAppsActivity;
		this.adView = adView;
	}

	@Override
	public void a() {
		super.a();
		this.adView.setVisibility(View.VISIBLE);
	}
}
