/*
 * Dagger module included in AppComponent that declares no bindings.
 */
package com.beltebex.identification.di

import dagger.Module

@Module
abstract class UiComponentModule {

}
