/*
 * Dagger singleton component that injects CalculatorVaultApp, using Android support injection
 * together with the bindings from AppModule and UiComponentModule.
 */
package com.beltebex.identification.di

import android.app.Application
import com.jalleria.calculatorvault.CalculatorVaultApp
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, UiComponentModule::class])
interface AppComponent : AndroidInjector<CalculatorVaultApp> {

    /**
     * The Application passed to this builder is bound as an instance, so modules can depend on it;
     * supply it before calling build.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: Application): Builder
        fun build(): AppComponent
    }

    override fun inject(app: CalculatorVaultApp)
}
