/*
 * Stand-in for the ads service's AdListener (com.google.android.gms.ads). See the README.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
