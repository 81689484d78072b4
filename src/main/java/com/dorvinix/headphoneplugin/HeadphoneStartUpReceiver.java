/*
 * Starts HeadphoneService when a broadcast arrives, but only if the stored KEY_IS_RUNNING and
 * KEY_SETTING_START_ON_BOOT flags are both true. The intent's action is never checked.
 */
package com.dorvinix.headphoneplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dorvinix.headphoneplugin.utils.PreferManager;

public class HeadphoneStartUpReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		// check is running
		boolean isRunning = PreferManager.getBoolean(context,"PreferManager.KEY_IS_RUNNING");
		// check enable start headphoneservice
		boolean enableStartHeadPhone = PreferManager.getBoolean(context,"PreferManager.KEY_SETTING_START_ON_BOOT");
		// Both flags are logged first, so the log shows which one kept the service from starting.
		Log.i("HeadphoneStartUpReceiver","isRuning :"+isRunning+", enableStartHeadPhone :"+enableStartHeadPhone);
		if(isRunning && enableStartHeadPhone){
			final Intent i = new Intent(context, HeadphoneService.class);
			context.startService(i);
		}
	}

}
