/*
 * Loads the app list without blocking the UI. doInBackground queries the installed apps, filters
 * and sorts them into the activity's appList, and builds the adapter. onPostExecute then runs on
 * the UI thread, attaches that adapter, hides the loading layout and reveals the list.
 */
package com.dorvinix.headphoneplugin.activity;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.view.View;

import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.adapter.AppListAdapter;

import java.util.List;

class AppLoadTask extends AsyncTask<Void, Void, Void>{
	final AllAppsActivity allAppsActivity;
	
	AppLoadTask(AllAppsActivity allAppsActivity) {
		this.allAppsActivity = allAppsActivity;
	}

	@Override
	protected Void doInBackground(Void... params) { 				
		List apps = allAppsActivity.packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
		allAppsActivity.appList = allAppsActivity.filterLaunchableApps(apps);
		allAppsActivity.appAdapter = new AppListAdapter(allAppsActivity, R.layout.item_app, allAppsActivity.appList);
		return null;
	}

	@Override
	protected void onProgressUpdate(Void... progress) {		
		super.onProgressUpdate(progress);
	}

	@Override
	protected void onPostExecute(Void result) {
		// Runs only after doInBackground has assigned appAdapter, so the adapter set here is the
		// freshly built one.
		allAppsActivity.appListView.setAdapter(allAppsActivity.appAdapter);
	    allAppsActivity.findViewById(R.id.layout_load_apps).setVisibility(View.GONE);
		allAppsActivity.appListView.setVisibility(View.VISIBLE);		
		super.onPostExecute(result);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
