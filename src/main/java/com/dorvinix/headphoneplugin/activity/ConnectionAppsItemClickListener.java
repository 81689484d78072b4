/*
 * Handles a row tap. It toggles the checkbox and its ApplicationInfoPlus item, then scans the
 * adapter items to learn whether any tick remains. The result is stored in the activity's
 * hasCheckedItems, and the options menu is invalidated so the delete action's visibility is
 * recomputed.
 */
package com.dorvinix.headphoneplugin.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;

class ConnectionAppsItemClickListener implements AdapterView.OnItemClickListener {
	final ConnectionAppsActivity connectionAppsActivity;
	
	ConnectionAppsItemClickListener(ConnectionAppsActivity connectionAppsActivity) {	
		this.connectionAppsActivity = connectionAppsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		ApplicationInfoPlus appInfo = (ApplicationInfoPlus) l.getItemAtPosition(position);
		CheckBox cb = (CheckBox) v.findViewById(R.id.item_cb_app);
		cb.setChecked(!cb.isChecked());
		appInfo.setChecked(cb.isChecked());		
		this.connectionAppsActivity.adapter.notifyDataSetChanged();
	    
	    boolean hasCheckedItems = false;
	    // The scan stops at the first ticked item; unticking the last ticked row leaves false and
	    // hides delete.
	    for (int i = 0; i < this.connectionAppsActivity.adapter.getCount(); i++) {
	        if (this.connectionAppsActivity.adapter.getAppItem(i).isChecked()) {
	        	hasCheckedItems = true;
	        	break;
	        }
	    }

	    this.connectionAppsActivity.hasCheckedItems = hasCheckedItems;
	    this.connectionAppsActivity.invalidateOptionsMenu();
	}
}
