/*
 * Cancel listener for the exit dialog that MainActivity shows on back; it only dismisses the
 * dialog and leaves the activity running.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;

import com.dorvinix.headphoneplugin.materialviews.MaterialDialog;

class MainDialogCancelListener implements View.OnClickListener {
	final MainActivity mainActivity;
	private final MaterialDialog dialog;
	
	MainDialogCancelListener(MainActivity mainActivity, MaterialDialog dialog) {
		this.mainActivity = mainActivity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
