/*
 * Dependency-injection factory for BillingManagerV5. Each get reads a Context from the provider
 * and builds a new manager, which opens its own billing client and its own preferences handle.
 */
package com.jalleria.calculatorvault.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingManagerV5_Factory implements Factory<BillingManagerV5> {
  private final Provider<Context> contextProvider;

  public BillingManagerV5_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingManagerV5 get() {
    return newInstance(contextProvider.get());
  }

  public static BillingManagerV5_Factory create(Provider<Context> contextProvider) {
    return new BillingManagerV5_Factory(contextProvider);
  }

  public static BillingManagerV5 newInstance(Context context) {
    return new BillingManagerV5(context);
  }
}
