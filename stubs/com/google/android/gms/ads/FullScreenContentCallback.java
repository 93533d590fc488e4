/*
 * Stand-in for the ads service's FullScreenContentCallback (com.google.android.gms.ads). See the
 * README.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
