/*
 * Turns each headset plug broadcast it receives into the plugged or unplugged text on the main
 * screen, writing straight into the activity's stateText view.
 */
package com.dorvinix.headphoneplugin.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dorvinix.headphoneplugin.R;

/**
 * Shows the headset state that each ACTION_HEADSET_PLUG broadcast carries on the main screen.
 */
class HeadphoneStateReceiver extends BroadcastReceiver {
	/**
	 * Held so onReceive can reach stateText, which it rewrites on every broadcast.
	 */
	final MainActivity mainActivity;

	HeadphoneStateReceiver(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// State 1 means plugged; 0 or a missing extra shows unplugged.
		if (intent.getIntExtra("state", -1) == 1) {
			mainActivity.stateText.setText(R.string.state_plugged);
		}
		else {
			mainActivity.stateText.setText(R.string.state_unplugged);
		}
	}
}
