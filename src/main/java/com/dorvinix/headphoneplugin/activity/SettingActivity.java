/*
 * Settings screen whose switches and slider each save their value through their listeners as soon
 * as they change. On creation, loadSettings reads the stored values back into the widgets.
 * bindViews must run first, because it assigns the widget fields that loadSettings uses. The
 * volume text and slider are shown only while the volume-value switch is on.
 */
package com.dorvinix.headphoneplugin.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dorvinix.headphoneplugin.R;
import com.dorvinix.headphoneplugin.materialviews.Slider;
import com.dorvinix.headphoneplugin.materialviews.Switch;
import com.dorvinix.headphoneplugin.utils.AppUtils;
import com.dorvinix.headphoneplugin.utils.PreferManager;

public class SettingActivity extends Activity {
	
	Switch startOnRebootSwitch;
	Switch showVolumePanelSwitch;
	
	Switch showVolumeValueSwitch;
	Slider volumeSlider;
	TextView volumeValueText;				
	
	Context context;
	AudioManager audioManager;	
	
	int defaultVolume = 50;		
	
	private void bindViews() {
		
		startOnRebootSwitch = (Switch) findViewById(R.id.sw_start_on_reboot);
		showVolumePanelSwitch = (Switch) findViewById(R.id.sw_show_volume_panel);			
		volumeSlider = (Slider) findViewById(R.id.slider_volume_value);
		volumeValueText = (TextView) findViewById(R.id.tv_volume_value);		
		showVolumeValueSwitch = (Switch) findViewById(R.id.sw_show_volume_value);
		
		startOnRebootSwitch.setOncheckListener(new SettingStartOnBootListener(this));
		showVolumePanelSwitch.setOncheckListener(new SettingShowVolumePanelListener(this));
		showVolumeValueSwitch.setOncheckListener(new SettingShowVolumeValueListener(this));
		volumeSlider.setOnValueChangedListener(new VolumeSliderListener(this));
		
        AdView adView = (AdView) findViewById(R.id.adViewSettings);
        adView.a(new AdRequest.Builder().a());                
        adView.setAdListener(new SettingAdListener(this, adView));
	}
	
	/**
	 * Restores the widget state from preferences; the volume slider and label are filled only when
	 * the volume-value switch is on.
	 */
	void loadSettings() {		
		boolean startOnBoot = PreferManager.getBoolean(this, "PreferManager.KEY_SETTING_START_ON_BOOT");
		
	    startOnRebootSwitch.setChecked(startOnBoot);				
		boolean showVolumePanel = PreferManager.getBoolean(this, "PreferManager.KEY_SETTING_SHOW_VOLUME_PANEL");
		showVolumePanelSwitch.setChecked(showVolumePanel);
				
		boolean showVolumeValue = PreferManager.getBoolean(this, "PreferManager.KEY_SETTING_VOLUMN_VALUE_ONOFF");				
		showVolumeValueSwitch.setChecked(showVolumeValue);
		
		if (showVolumeValue)
		{
			volumeValueText.setVisibility(View.VISIBLE);
			volumeSlider.setVisibility(View.VISIBLE);
			
			int volume = PreferManager.getInt(this, "PreferManager.KEY_SETTING_VOLUMN_VALUE");
			// When getInt gives -1, the slider and label show the device's current volume percent
			// from AppUtils instead of a saved one.
			if (volume == -1) {
				volume = AppUtils.getVolumePercent(this.audioManager);
			}
			// The label gets a percent sign; e.g. a volume of 40 shows "40%" and sets the slider
			// to 40.
			volumeValueText.setText(volume+"%");
			volumeSlider.setValue(volume);
		} 
		else 
		{
			volumeValueText.setVisibility(View.GONE);
			volumeSlider.setVisibility(View.GONE);
		} 						
	}	

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		
		setContentView(R.layout.activity_settings);
	    
	    //Customize Actionbar 
		ActionBar ab = getActionBar();
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#141420")));
			  
		context = this;
		// Must be assigned before loadSettings, which may pass it to AppUtils.getVolumePercent.
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);	
		
		this.bindViews();
		this.loadSettings();		
		
        AppUtils.init(this);
	}

}
