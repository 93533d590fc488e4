package com.jalleria.calculatorvault;

import android.app.Activity;

import com.beltebex.identification.di.DaggerAppComponent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.jalleria.calculatorvault.managers.AdsManager;
import com.jalleria.calculatorvault.managers.BillingManagerV5;
import com.jalleria.calculatorvault.managers.PreferenceManager;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/**
 * The Application: builds the Dagger graph, which injects the three managers, and holds the
 * app-open ad shown at the splash.
 */
public class CalculatorVaultApp extends DaggerApplication {
    private static CalculatorVaultApp application;

    @Inject
    public PreferenceManager preferenceManager;
    @Inject
    public AdsManager adsManager;
    @Inject
    public BillingManagerV5 billingManagerV5;

    private AppOpenAd appOpenAd;

    public static CalculatorVaultApp getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        application = this;
        super.onCreate();
        loadAppOpenAd();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerAppComponent.builder().application(this).build();
    }

    private boolean isAdsFree() {
        return preferenceManager.getBoolean(PreferenceManager.Key.IS_APP_ADS_FREE, false);
    }

    private void loadAppOpenAd() {
        if (isAdsFree()) {
            return;
        }
        AppOpenAd.load(this, getString(R.string.ADMOB_APP_OPEN), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenAd = null;
            }
        });
    }

    /**
     * Shows the app-open ad when one is loaded and the app is not ads-free. The listener is called
     * when the ad closes, or at once when there is none, so the caller always goes on.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
        if (isAdsFree() || appOpenAd == null) {
            listener.onShowAdComplete();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                listener.onShowAdComplete();
                loadAppOpenAd();
            }
        });
        appOpenAd.show(activity);
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
