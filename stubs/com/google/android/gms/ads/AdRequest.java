/*
 * Stand-in for the ad service, called by the obfuscated names the app uses: no network and no ads;
 * every request is reported loaded, so the app's listeners run and show the empty banner.
 */
package com.google.android.gms.ads;

/** An ad request; new AdRequest.Builder().a() builds one. */
public class AdRequest {

    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
