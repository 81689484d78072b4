/*
 * Shows the saved connection apps with checkboxes, lets the user remove the ticked ones, and opens
 * AllAppsActivity to add more. refreshList rebuilds the list from preferences through AppUtils.
 * Because onResume calls it, a selection saved by AllAppsActivity's onPause shows up on return.
 * The item click listener sets hasCheckedItems and invalidates the menu, so the delete action
 * appears only while something is ticked. Deleting rewrites the stored '&'-joined package string
 * without the ticked apps and then refreshes.
 */
package com.dorvinix.headphoneplugin.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.adapter.AppListAdapter;
import com.dorvinix.headphoneplugin.materialviews.ButtonFloat;
import com.dorvinix.headphoneplugin.model.ApplicationInfoPlus;
import com.dorvinix.headphoneplugin.utils.AppUtils;
import com.dorvinix.headphoneplugin.utils.PreferManager;

import java.util.ArrayList;
import java.util.List;

public class ConnectionAppsActivity extends Activity {
	private ListView listView;
	private List connectionApps;
	private ButtonFloat addButton;
	private TextView notifyText;
	
	AppListAdapter adapter;
	
    /**
     * Written by ConnectionAppsItemClickListener and reset by refreshList. In this code it is read
     * only by onCreateOptionsMenu.
     */
    boolean hasCheckedItems = false;
    
	/**
	 * Uses listView and notifyText, so initViews must have run; onCreate calls it before the first
	 * onResume.
	 */
	private void refreshList() {
	    this.connectionApps = AppUtils.getConnectionApps(this, AppUtils.getConnectionAppPackages(this));
        adapter = new AppListAdapter(this, R.layout.item_app, this.connectionApps );
        listView.setAdapter(adapter);
        // Nothing is checked in the new adapter, so the delete action is hidden again.
        hasCheckedItems = false;
        invalidateOptionsMenu();
        
        // Display notify textview if there isnt any connection apps
        if (this.connectionApps == null || this.connectionApps.size() == 0) {
        	notifyText.setVisibility(View.VISIBLE);
        	listView.setVisibility(View.GONE);
        }
        else {
        	notifyText.setVisibility(View.GONE);
        	listView.setVisibility(View.VISIBLE);
        }	 
	}
	
	private void initViews() {
		//Customize
		addButton = (ButtonFloat) findViewById(R.id.btn_add);
		addButton.setBackgroundColor(Color.parseColor("#f91867"));
		
		//Notify textview
		this.notifyText = (TextView) findViewById(R.id.tv_connectionapp_notify);
		
		//listview
		this.listView = (ListView) findViewById(R.id.lv_connetion_apps);
		this.listView.setOnItemClickListener(new ConnectionAppsItemClickListener(this));
		
        AdView adView = (AdView) this.findViewById(R.id.adView2);
        adView.a(new AdRequest.Builder().a());                
        adView.setAdListener(new ConnectionAppsAdListener(this, adView));               
	}
		
	@Override
	public void onBackPressed() {		
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connection_apps);									
		
		//Customize Actionbar 
		ActionBar ab = getActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#141420")));		
				
		// Init Views
		initViews();
		
        AppUtils.init(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		//Inflate the menu; this adds items to the action bar if it is present
		getMenuInflater().inflate(R.menu.menu_activity_connection_apps, menu);
		// Delete action is only shown while some items are checked
		menu.findItem(R.id.action_delete).setVisible(hasCheckedItems);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
			
			// Reads the top activity of up to 10 running tasks. If the second entry's short class
			// name ends in ".MainActivity", the task is moved to the back. Otherwise MainActivity
			// is started and this activity finishes; with a single task the size is 1, so this
			// else path is taken.
			case android.R.id.home:
				//Process when Home option is selected
				Intent intent = null;				
				//Check to see if going to startActivity				
				//Making sure to start activity is MainActivity
				Context context = getApplicationContext();
				ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
				List< ActivityManager.RunningTaskInfo > taskInfo = am.getRunningTasks(10);  
	             // the name of the root view is with package name so we have to get rid of  
	             // the package name and left with the class name only  
	             List<String> roots = new ArrayList<String>();
	             for (ActivityManager.RunningTaskInfo task : taskInfo) {	            	 
	                 roots.add(task.topActivity.getShortClassName().trim());  
	             }
	             if(roots != null)
	            	 if(roots.size() > 1 && roots.get(1).endsWith(".MainActivity")) {
	            		 moveTaskToBack(true);
	            	 }
	            	 else {
					intent = new Intent(this, MainActivity.class);
					// If MainActivity is already in the back stack, the activities above it are
					// cleared instead of a second copy being stacked on top.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
					finish();
	            	 }	             
				break;
				
			case R.id.action_delete:				
		        // The new stored string is built from the unticked apps only; e.g. a.b unticked
		        // and c.d ticked give "a.b&".
		        StringBuffer sb = new StringBuffer();
		        boolean hasChecked = false;
		        
		        for (int i = 0; i < adapter.getCount(); i++) {
  			        ApplicationInfoPlus appInfo = adapter.getAppItem(i);
  			        if (!appInfo.isChecked()) {
  			            sb.append(appInfo.getApplicationInfo().packageName).append("&");
  			        }
  			        else {
  			        	hasChecked = true;
  			        }
		        }
   			    
		        // With nothing ticked, a toast is shown and the stored value is left unchanged.
		        if (!hasChecked) {  	
		        	Toast.makeText(this, R.string.select_item_to_delete, 300).show();
   			        return true;
		        }
		        
		   	    PreferManager.putString(this, "PreferManager.KEY_CONNECTION_APPS", new String(sb));   			
   			    // Reloads from the rewritten preference, which also resets hasCheckedItems and
   			    // hides the delete action.
   			    refreshList();
   			    break;
			
		}
		return true;
	}
		
	@Override
	protected void onPause() {
		super.onPause();
	}
		
	@Override
	protected void onResume() {		
		// Runs on every return to this screen, including from AllAppsActivity, so the list
		// reflects the latest saved selection.
		refreshList();
		super.onResume();
	}

	//onclick
	  public void onclick_open_choose_apps(View view) {
		  Intent intent = new Intent(this, AllAppsActivity.class);
		  startActivity(intent);		  
	  }
	  
	  
	  

}
