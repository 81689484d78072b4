/*
 * Accept listener for MainActivity's exit dialog; it dismisses the dialog and then finishes the
 * activity, closing the main screen.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;

import com.dorvinix.headphoneplugin.materialviews.MaterialDialog;

class MainExitClickListener implements View.OnClickListener {
	final MainActivity mainActivity;
	private final MaterialDialog dialog;
	
	MainExitClickListener(MainActivity mainActivity, MaterialDialog dialog) {
		this.mainActivity = mainActivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		mainActivity.finish();
	}
	
}
