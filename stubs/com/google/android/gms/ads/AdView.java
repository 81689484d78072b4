/*
 * Stand-in for the ad service, called by the obfuscated names the app uses: no network and no ads;
 * every request is reported loaded, so the app's listeners run and show the empty banner.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** The banner view that the layouts hold. */
public class AdView extends View implements Runnable {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** Loads the request: reported loaded on the main thread after this call returns. */
    public void a(AdRequest request) {
        // Ignores the request, always reporting loaded, unlike the Mobile Ads AdView, which may
        // fail.
        new Handler(Looper.getMainLooper()).post(this);
    }

    @Override
    public void run() {
        if (adListener != null) {
            adListener.a();
        }
    }
}
