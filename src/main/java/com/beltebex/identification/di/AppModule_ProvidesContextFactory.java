/*
 * Supplies the Context binding for the Dagger graph. Each get() call pulls the Application from
 * its provider and passes it through AppModule.providesContext. The static helper then rejects a
 * null result.
 */
package com.beltebex.identification.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesContext(module, applicationProvider.get());
  }

  public static AppModule_ProvidesContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesContextFactory(module, applicationProvider);
  }

  public static Context providesContext(AppModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, because the Context
    // binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesContext(application));
  }
}
