/*
 * Keeps a HeadphonePlugReceiver registered for ACTION_HEADSET_PLUG while the service is alive.
 * onStartCommand registers the receiver only when the field is null, so repeated startService
 * calls don't add receivers. onDestroy unregisters it and clears the field. Binding is not
 * offered.
 */
package com.dorvinix.headphoneplugin;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.dorvinix.headphoneplugin.utils.DebugLog;

public class HeadphoneService extends Service{

    HeadphonePlugReceiver receiver = null;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Skips unregistering when onStartCommand never registered a receiver.
        if(receiver!=null){
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        DebugLog.debug("HeadphoneService.onStartCommand");
        if(receiver==null){
            DebugLog.debug("Initialize Headphonebroadcastreceiver");
            receiver = new HeadphonePlugReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_HEADSET_PLUG);
            registerReceiver(receiver,filter);
        }

        // START_STICKY asks the system to recreate the service after it is killed. That runs
        // onStartCommand again and registers a fresh receiver.
        return Service.START_STICKY;
    }


}
