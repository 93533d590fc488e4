/*
 * Sets the injected fields of CalculatorVaultApp from four providers. An instance made by create()
 * resolves each provider only when injectMembers runs, first handing the Android injector to the
 * base-class injector and then filling the preference, ads and billing managers. The static inject
 * methods do the field writes on their own, so a component that already holds the values can call
 * them directly, as DaggerAppComponent does.
 */
package com.jalleria.calculatorvault;

import com.jalleria.calculatorvault.managers.AdsManager;
import com.jalleria.calculatorvault.managers.BillingManagerV5;
import com.jalleria.calculatorvault.managers.PreferenceManager;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CalculatorVaultApp_MembersInjector implements MembersInjector<CalculatorVaultApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BillingManagerV5> billingManagerV5Provider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers is called.
   */
  public CalculatorVaultApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.billingManagerV5Provider = billingManagerV5Provider;
  }

  public static MembersInjector<CalculatorVaultApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<BillingManagerV5> billingManagerV5Provider) {
    return new CalculatorVaultApp_MembersInjector(
        androidInjectorProvider,
        preferenceManagerProvider,
        adsManagerProvider,
        billingManagerV5Provider);
  }

  @Override
  public void injectMembers(CalculatorVaultApp instance) {
    // The base-class injector field is set before the app's own three fields.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectBillingManagerV5(instance, billingManagerV5Provider.get());
  }

  public static void injectPreferenceManager(CalculatorVaultApp instance,
      PreferenceManager preferenceManager) {
    // Writes the field directly, so the field cannot be private and must be reachable from this
    // package.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAdsManager(CalculatorVaultApp instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBillingManagerV5(CalculatorVaultApp instance,
      BillingManagerV5 billingManagerV5) {
    instance.billingManagerV5 = billingManagerV5;
  }
}
