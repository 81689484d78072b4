/*
 * Main screen: shows whether a wired headset is plugged in and offers a button that starts or
 * stops HeadphoneService. The service state is read from the system's running-service list rather
 * than kept in a field, so the button label is right even after the activity is recreated.
 * Starting the service saves a running flag and posts a status notification, while stopping
 * cancels it by the same id. HeadphoneStateReceiver is registered in onResume and unregistered in
 * onPause, so plug events are followed while the screen is in front. Pressing back opens a confirm
 * dialog whose accept listener finishes the activity.
 */
package com.dorvinix.headphoneplugin.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorvinix.headphoneplugin.HeadphoneService;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.materialviews.MaterialDialog;
import com.dorvinix.headphoneplugin.utils.AppUtils;
import com.dorvinix.headphoneplugin.utils.PreferManager;

public class MainActivity extends Activity {	
	Button switchButton;
	TextView stateText;	
	
	private NotificationManager notificationManager;
    /**
     * The fixed id makes a later show replace the existing notification and lets hideNotification
     * cancel that same one.
     */
    private int notificationId = 100;
    /**
     * Incremented before each notification is built; as an instance field it starts again at 0
     * whenever the activity is recreated.
     */
    private int numMessages = 0;
	
	HeadphoneStateReceiver headphoneReceiver = null;
	
	/**
	 * Asks for all running services (limit Integer.MAX_VALUE) and matches the fully qualified
	 * class name against each service component's class name.
	 */
	private boolean isServiceRunning(Class<?> serviceClass) {
	    ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
	        if (serviceClass.getName().equals(service.service.getClassName())) {
	            return true;
	        }
	    }
	    return false;
	}
	
	protected void showNotification() {
		Log.i("Start", "notification");
	     // Prepare intent which is triggered if the
	     // notification is selected		     		     
	    
	     // Build notification
	    NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
	    builder.a(getResources().getString(R.string.app_name));
	    builder.b("Click to change application");
	    builder.c(getResources().getString(R.string.app_name) + " is active");
	    builder.a(R.drawable.icon);
	    builder.a(true);
	    builder.b(++numMessages);
	    
	    Intent intent = new Intent(this, MainActivity.class);
	    
	    TaskStackBuilder stackBuilder = TaskStackBuilder.a(this);
	    stackBuilder.a(MainActivity.class);
	    stackBuilder.a(intent);
	    
	    PendingIntent resultPendingIntent = stackBuilder.a(0, PendingIntent.FLAG_UPDATE_CURRENT);
	    
	    builder.a(resultPendingIntent);
	    
	    notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	    // Build the notification and issues it with notification manager.
	    notificationManager.notify(notificationId, builder.a());
	}
	
	protected void hideNotification() {
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(notificationId);
	}
	
	@Override
	public void onBackPressed() {
		// Accepting finishes the activity, while cancelling only dismisses the dialog, so back
		// never exits without confirmation.
		final MaterialDialog dialog = new MaterialDialog(this, getResources().getString(R.string.dialog_title),
				getResources().getString(R.string.dialog_message));
		dialog.setOnAcceptButtonClickListener(new MainExitClickListener(this, dialog));		
		dialog.addCancelButton(getResources().getString(R.string.dialog_cancel), new MainDialogCancelListener(this, dialog));
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		// requestFeature has to come before setContentView, or the window throws.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getActionBar().hide();
		
		setContentView(R.layout.activity_main);


		switchButton = (Button) findViewById(R.id.switchView);
		stateText = (TextView) findViewById(R.id.tv_state);
		
		headphoneReceiver = new HeadphoneStateReceiver(this);
		
		// Init status (plugged or unplugged)
		AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Only the initial plug state is read here; later changes arrive through
		// headphoneReceiver.
		if (audioManager.isWiredHeadsetOn()) {
			stateText.setText(getResources().getString(R.string.state_plugged));
		}
		else {
			stateText.setText(getResources().getString(R.string.state_unplugged));
		}
		// Get state of service (running or not running)
		if (isServiceRunning(HeadphoneService.class)) {
			switchButton.setBackgroundResource(R.drawable.bg_button_switch_pressed);
	        switchButton.setText("Stop");
		}
		else {
			switchButton.setBackgroundResource(R.drawable.bg_button_switch_normal);
	        switchButton.setText("Start");
		}
        
        // Banner ADS
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.a(new AdRequest.Builder().a());        
        adView.setAdListener(new MainAdListener(this, adView));
        
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Pairs with the registration in onResume; unregistering a receiver that was never
		// registered would throw, and every pause follows a resume.
		unregisterReceiver(headphoneReceiver);
	}
	
	@Override
    protected void onResume() {		
		super.onResume();		
		IntentFilter intentFilter = new IntentFilter();
	    intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);	    
	    registerReceiver(headphoneReceiver, intentFilter);
    }	
	
	//onclick handler
	public void onclick_moreapp(View view) {
        startActivity(new Intent( Intent.ACTION_VIEW, Uri.parse( "market://details?id=com.example.zerotonine" ) ) );		
	}
	
	public void onclick_open_connection_apps(View view) {
	    final Intent intent = new Intent(this, ConnectionAppsActivity.class);        
      this.startActivity(intent);
		
	}
	
    public void onclick_rateapp(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + this.getPackageName())));
	}
	
	public void onclick_settings(View view) {
		final Intent intent = new Intent(this, SettingActivity.class);		
        this.startActivity(intent);       	
	}
	
	/**
	 * The branch depends on the actual service state, not the button text. The stop path cancels
	 * the notification, and the start path posts it and then calls AppUtils.init.
	 */
	public void onclick_switchHeadphoneService(View view) {
		if (isServiceRunning(HeadphoneService.class)) {
			switchButton.setBackgroundResource(R.drawable.bg_button_switch_normal);
			switchButton.setTextColor(Color.WHITE);
			stopService(new Intent(MainActivity.this, HeadphoneService.class));
	        switchButton.setText("Start");
	        // Save the status of switch Button
	        PreferManager.putBoolean(this, "PreferManager.KEY_IS_RUNNING", false);
	        hideNotification();	        
		}
		else {
			switchButton.setBackgroundResource(R.drawable.bg_button_switch_pressed);
			switchButton.setTextColor(Color.WHITE);
			startService(new Intent(MainActivity.this, HeadphoneService.class));			 
	        switchButton.setText("Stop");
	        // Save the status of switch Button
	        PreferManager.putBoolean(this, "PreferManager.KEY_IS_RUNNING", true);	        
	        showNotification();	   
	        
	        AppUtils.init(this);
		}
	}		
	
}
