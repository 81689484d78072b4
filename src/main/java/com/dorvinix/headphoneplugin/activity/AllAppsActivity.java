/*
 * Lists the installed apps that have a launch intent, sorted by label, each with a checkbox, and
 * lets the user tick which ones form the saved connection-app set. onCreate wires the list click
 * listener and starts AppLoadTask. That task fills appList and appAdapter off the UI thread and
 * then shows the list, and the search view and click listener work on those same fields. On pause
 * the ticked package names are written back to preferences as one '&'-joined string, the same
 * format filterLaunchableApps splits to restore the ticks.
 */
package com.dorvinix.headphoneplugin.activity;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ListView;
import android.widget.SearchView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.adapter.AppListAdapter;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;
import com.dorvinix.headphoneplugin.utils.PreferManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AllAppsActivity extends Activity {
	
	private Menu optionsMenu;
	PackageManager packageManager = null;	
	/**
	 * Holds ApplicationInfoPlus items once AppLoadTask has run and is null before that, which is
	 * why onPause checks it.
	 */
	List appList = null;	
	AppListAdapter appAdapter = null;	
	ListView appListView = null;
	
	/**
	 * Needs packageManager to be set first. Each app is wrapped with its label and pre-ticked when
	 * its package name is in the stored string; e.g. "a.b&c.d&" splits into ["a.b", "c.d"], since
	 * split drops the trailing empty piece. An exception for one app is printed and only that app
	 * is skipped.
	 */
	final List filterLaunchableApps(List appList) {
		List filteredAppInfo = new ArrayList();	
		String connectionApps = PreferManager.getString(this, "PreferManager.KEY_CONNECTION_APPS");
		String[] connectionAppPkgs = null;
		if (connectionApps != null) connectionAppPkgs = connectionApps.split("&");
		for (Iterator i = appList.iterator(); i.hasNext(); ) {			
			ApplicationInfo appInfo = (ApplicationInfo) i.next();
			try {
				// A null launch intent means the package has no launcher entry, so it is left out
				// of the list.
				if (packageManager.getLaunchIntentForPackage(appInfo.packageName) != null) {				
					ApplicationInfoPlus info = new ApplicationInfoPlus (				
						appInfo, appInfo.loadLabel(packageManager).toString() );
					if (connectionApps != null)					
						info.setChecked(containsPackage(connectionAppPkgs, appInfo.packageName));
					filteredAppInfo.add(info);
				}

			} catch (Exception ex) {
				ex.printStackTrace();	
			}						
		}
		// The comparator reloads both labels through packageManager on every comparison, so this
		// sort calls loadLabel repeatedly.
		Collections.sort(filteredAppInfo, new AppLabelComparator(this));
		return filteredAppInfo;	
	}
	
	private boolean containsPackage(String [] packages, String pkg) {		
		boolean found = false;
		for (String s:packages) {
			if (s.equals(pkg)) {
				found = true;
				break;
			}
		}
		return found;
	}

		@Override
		public void onBackPressed() {			
			super.onBackPressed();
		}
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
		    setContentView(R.layout.activity_listapp);
		    
		    //Customize Actionbar 
			ActionBar ab = getActionBar();
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#141420")));			
			
			// Init variables 
		    packageManager = getPackageManager();		    
		    appListView = (ListView) findViewById(R.id.list_apps);		    		    		
		    
		    //Set OnItemClick Lister
		    appListView.setOnItemClickListener(new AllAppsItemClickListener(this));
			//Execute loading apps task		    
		    new AppLoadTask(this).execute();
		    
		    AdView adView = (AdView) findViewById(R.id.adViewListApps);
	        adView.a(new AdRequest.Builder().a());		        		        
	        adView.setAdListener(new AllAppsAdListener(this, adView));			  			  		
		}
			
		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public boolean onCreateOptionsMenu(Menu menu) {
		    // Inflate the menu; this adds items to the action bar if it is present.
		    getMenuInflater().inflate(R.menu.main, menu);		    		    
		    
		    optionsMenu = menu;
		    
		    // The search view is only wired on API 11 and above, where SearchView exists.
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
		    	SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
			    SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
			    // Assumes current activity is the searchable activity
			    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
			    searchView.setOnQueryTextListener(new AllAppsQueryTextListener(this));
		    }		    
		    
		    return true;
		}
				
		@Override
		protected void onPause() {
			super.onPause();
			// The string is rebuilt from scratch, so apps unticked on this screen drop out; e.g.
			// ticked a.b and c.d give "a.b&c.d&". Leaving before loading finishes keeps the old
			// value.
			StringBuffer sb = new StringBuffer();
			if (this.appList != null) {
				for (Iterator i = this.appList.iterator(); i.hasNext();) {				
					ApplicationInfoPlus appInfo = (ApplicationInfoPlus) i.next();
					if (appInfo.isChecked())
						sb.append(appInfo.getApplicationInfo().packageName).append("&");					
				}
				PreferManager.putString(this, "PreferManager.KEY_CONNECTION_APPS", new String(sb));
			}
			
		}								
			
}
