/*
 * Handles a row tap on the app list. It flips the row's checkbox and then copies the checkbox's
 * new state into the ApplicationInfoPlus item, so the model matches what is shown and onPause can
 * save it. It then tells the activity's shared adapter to redraw.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;
import com.dorvinix.headphoneplugin.utils.DebugLog;

class AllAppsItemClickListener implements AdapterView.OnItemClickListener {
	final AllAppsActivity allAppsActivity;
	
	AllAppsItemClickListener(AllAppsActivity allAppsActivity) {
		this.allAppsActivity = allAppsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		DebugLog.log("onItemClick");
		ApplicationInfoPlus appInfo = (ApplicationInfoPlus) l.getItemAtPosition(position);
		CheckBox cb = (CheckBox) v.findViewById(R.id.item_cb_app);
		cb.setChecked(!cb.isChecked());
		appInfo.setChecked(cb.isChecked());		
		// appAdapter is only set by AppLoadTask, so this relies on rows existing only after
		// loading has attached the adapter.
		this.allAppsActivity.appAdapter.notifyDataSetChanged();
	}
}
