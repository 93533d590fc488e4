package com.jalleria.calculatorvault.managers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalleria.calculatorvault.R;
import com.jalleria.calculatorvault.managers.PreferenceManager.Key;
import com.jalleria.calculatorvault.utils.CheckAddShowing;

import javax.inject.Inject;

/**
 * Banners and interstitials, shown only while the app is not ads-free.
 */
public class AdsManager {
    private final Context context;
    private final PreferenceManager preferenceManager;
    private InterstitialAd interstitialAd;

    @Inject
    public AdsManager(Context context, PreferenceManager preferenceManager) {
        this.context = context;
        this.preferenceManager = preferenceManager;
    }

    private boolean isAdsFree() {
        return preferenceManager.getBoolean(Key.IS_APP_ADS_FREE, false);
    }

    /**
     * Puts a banner of the given size into the container. The shimmer shows while it loads; when
     * it fails, or the app is ads-free, both the container and the shimmer are hidden.
     */
    public void showBanner(Activity activity, AdSize adSize, FrameLayout container, String unitId, ShimmerFrameLayout shimmer) {
        if (isAdsFree()) {
            container.setVisibility(View.GONE);
            shimmer.setVisibility(View.GONE);
            return;
        }
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        AdView adView = new AdView(activity);
        adView.setAdSize(adSize);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void loadInterstitialAd(Activity activity) {
        if (isAdsFree() || interstitialAd != null) {
            return;
        }
        InterstitialAd.load(activity, context.getString(R.string.ADMOB_INTERSTITIAL), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }
        });
    }

    /**
     * Shows the loaded interstitial and calls onAdShowing once it shows. With none loaded, or when
     * the app is ads-free, onAdShowing is called at once so the caller always goes on.
     */
    public void showInterstitialAd(Activity activity, CheckAddShowing listener) {
        if (isAdsFree() || interstitialAd == null) {
            listener.onAdShowing();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
                listener.onAdShowing();
            }
        });
        interstitialAd.show(activity);
    }
}
