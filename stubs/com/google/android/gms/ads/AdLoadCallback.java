/*
 * Stand-in for the ads service's AdLoadCallback (com.google.android.gms.ads). See the README.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /**
     * Answers a load request: there is never an ad, so the failure (no fill) is reported on the
     * main thread, after the caller has returned, as the service would.
     */
    public static void answerNoFill(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
