/*
 * Ad listener for the connection-apps banner; when the ad library calls the overridden callback,
 * it makes that banner view visible on screen.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class ConnectionAppsAdListener extends AdListener {
	final ConnectionAppsActivity connectionAppsActivity;
	private final AdView adView;
	
	ConnectionAppsAdListener(ConnectionAppsActivity connectionAppsActivity, AdView adView) {	
		this.connectionAppsActivity = connectionAppsActivity;
		this.adView = adView;		
	}

	@Override
	public void a() {
		super.a();
		this.adView.setVisibility(View.VISIBLE);
	}
}
