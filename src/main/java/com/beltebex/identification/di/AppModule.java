package com.beltebex.identification.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the Application as the Context the managers are built with.
 */
@Module
public class AppModule {
    @Provides
    @Singleton
    Context providesContext(Application application) {
        return application;
    }
}
