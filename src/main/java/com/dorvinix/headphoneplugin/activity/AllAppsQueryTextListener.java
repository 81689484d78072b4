/*
 * Filters the app list as the user types. An empty query restores the full loaded list through
 * setItems, and any other text is passed to the adapter's filter.
 */
package com.dorvinix.headphoneplugin.activity;

import android.text.TextUtils;
import android.widget.SearchView;

class AllAppsQueryTextListener implements SearchView.OnQueryTextListener {
	final AllAppsActivity allAppsActivity;
	
	AllAppsQueryTextListener(AllAppsActivity allAppsActivity) {
		this.allAppsActivity = allAppsActivity;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		if (TextUtils.isEmpty(newText)) {
			this.allAppsActivity.appAdapter.setItems(allAppsActivity.appList);
		}
		else {
			this.allAppsActivity.appAdapter.getFilter().filter(newText);
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String query) {		
		// Returning false leaves handling of a submitted query to the search view itself.
		return false;		
	}
}
