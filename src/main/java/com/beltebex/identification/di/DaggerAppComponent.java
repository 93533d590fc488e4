/*
 * Builds the application's dependency graph and injects it into CalculatorVaultApp. A caller gets
 * a Builder, supplies the Application, and build() creates the component, whose initialize() wires
 * a chain of providers. The Application instance feeds a Context provider, which feeds the
 * preference, ads and billing manager providers, and the ads manager also takes the preference
 * manager. inject() then pulls one object from each provider and writes it into the app's fields.
 * Each provider except the Application one is wrapped by DoubleCheck, so repeated injections share
 * the same manager instances.
 */
package com.beltebex.identification.di;

import android.app.Application;
import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.jalleria.calculatorvault.CalculatorVaultApp;
import com.jalleria.calculatorvault.CalculatorVaultApp_MembersInjector;
import com.jalleria.calculatorvault.managers.AdsManager;
import com.jalleria.calculatorvault.managers.AdsManager_Factory;
import com.jalleria.calculatorvault.managers.BillingManagerV5;
import com.jalleria.calculatorvault.managers.BillingManagerV5_Factory;
import com.jalleria.calculatorvault.managers.PreferenceManager;
import com.jalleria.calculatorvault.managers.PreferenceManager_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  private Provider<Context> providesContextProvider;

  private Provider<Application> applicationProvider;

  private Provider<PreferenceManager> preferenceManagerProvider;

  private Provider<AdsManager> adsManagerProvider;

  private Provider<BillingManagerV5> billingManagerV5Provider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that an
   * Application was given.
   */
  private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

    initialize(appModuleParam, applicationParam);
  }

  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new injector on each call from two empty maps, so it holds no registered injector
   * factories.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final Application applicationParam) {
    // Order matters here: each factory captures the providers created above it, so a provider must
    // be assigned before any line that passes it on.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes the first get() create the value and every later get() return that same
    // instance.
    this.providesContextProvider = DoubleCheck.provider(AppModule_ProvidesContextFactory.create(appModuleParam, applicationProvider));
    this.preferenceManagerProvider = DoubleCheck.provider(PreferenceManager_Factory.create(providesContextProvider));
    this.adsManagerProvider = DoubleCheck.provider(AdsManager_Factory.create(providesContextProvider, preferenceManagerProvider));
    this.billingManagerV5Provider = DoubleCheck.provider(BillingManagerV5_Factory.create(providesContextProvider));
  }

  @Override
  public void inject(CalculatorVaultApp instance) {
    injectCalculatorVaultApp(instance);
  }

  private CalculatorVaultApp injectCalculatorVaultApp(CalculatorVaultApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    // The managers are fetched here, so the first injection is what actually constructs them
    // through the single-instance providers.
    CalculatorVaultApp_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    CalculatorVaultApp_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
    CalculatorVaultApp_MembersInjector.injectBillingManagerV5(instance, billingManagerV5Provider.get());
    return instance;
  }

  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application(...) was never called; the AppModule takes no input and is created
      // here.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(new AppModule(), application);
    }
  }
}
