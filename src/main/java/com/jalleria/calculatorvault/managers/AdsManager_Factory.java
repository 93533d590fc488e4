/*
 * Dependency-injection factory for AdsManager. Each get pulls a Context and a PreferenceManager
 * from the two providers and passes them to newInstance, so every call builds a new AdsManager
 * that holds its own interstitial slot.
 */
package com.jalleria.calculatorvault.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdsManager_Factory implements Factory<AdsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AdsManager_Factory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public AdsManager get() {
    // The providers are read only when get runs, not when the factory is built.
    return newInstance(contextProvider.get(), preferenceManagerProvider.get());
  }

  public static AdsManager_Factory create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AdsManager_Factory(contextProvider, preferenceManagerProvider);
  }

  public static AdsManager newInstance(Context context, PreferenceManager preferenceManager) {
    return new AdsManager(context, preferenceManager);
  }
}
