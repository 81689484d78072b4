/*
 * Stand-in for the ad service, called by the obfuscated names the app uses: no network and no ads;
 * every request is reported loaded, so the app's listeners run and show the empty banner.
 */
package com.google.android.gms.ads;

/** Hears about an AdView's request; a() is the loaded callback. */
public class AdListener {
    public void a() {
    }
}
