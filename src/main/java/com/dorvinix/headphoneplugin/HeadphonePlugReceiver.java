/*
 * Reacts to headset plug broadcasts. onReceive compares the broadcast's state extra with the last
 * state saved in PreferManager and acts only when the two differ. A change to state 1 shows the
 * app grid at j.TOP with header and footer. It then applies the saved volume and shows the system
 * volume panel, and each of these two steps has its own stored on/off setting.
 */
package com.dorvinix.headphoneplugin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.b.a.j;
import com.dorvinix.headphoneplugin.utils.AppUtils;
import com.dorvinix.headphoneplugin.utils.DebugLog;
import com.dorvinix.headphoneplugin.utils.PreferManager;

public class HeadphonePlugReceiver extends BroadcastReceiver {

    private void onHeadphonePlugged(Context context) {
        DebugLog.info("Headphone is plugged");

        // show app list
        AppListDialog.showAppList(context, j.TOP, true, true);

        // adjsut volume
        adjustVolume(context);

        // show volume stream always
        showVolumePanel(context);

    }

    /**
     * Runs only when the volume setting is on. A stored volume of -1 is skipped, so nothing is
     * applied until a real value has been saved.
     */
    private void adjustVolume(Context context) {
        boolean enableAdjustVolume = PreferManager.getBoolean(context,"PreferManager.KEY_SETTING_VOLUMN_VALUE_ONOFF");
        if(enableAdjustVolume) {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int volume = PreferManager.getInt(context,"PreferManager.KEY_SETTING_VOLUMN_VALUE");
            if(volume!=-1) {
                AppUtils.setVolume(am,volume);
            }
        }
    }

    private void showVolumePanel(Context context){
        boolean enableAlwayShowVolumePanel = PreferManager.getBoolean(context,"PreferManager.KEY_SETTING_SHOW_VOLUME_PANEL");
        if(enableAlwayShowVolumePanel){
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // ADJUST_SAME leaves the music volume where it is; FLAG_SHOW_UI makes the system show
            // its volume panel anyway.
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME,
                    AudioManager.FLAG_SHOW_UI);
        }

    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            // -1 is what getIntExtra returns when the broadcast has no state extra.
            int headphoneState = intent.getIntExtra("state", -1);
            int storedHeadphoneState = PreferManager.getInt(context,"PreferManager.KEY_HEADPHONE_STATE");
            // it fixes issue headphone will be detected by 2 time
            if( storedHeadphoneState != headphoneState ) {
                // The new state is saved before acting, so a repeated broadcast is ignored. For
                // example, 1 then 1 shows the grid once; 1 then 0 saves 0 and does nothing, so the
                // next 1 triggers again.
                PreferManager.putInt(context,"PreferManager.KEY_HEADPHONE_STATE", headphoneState);
				if (headphoneState == 1) {
					onHeadphonePlugged(context);
				}
            }
        }

    }




}
