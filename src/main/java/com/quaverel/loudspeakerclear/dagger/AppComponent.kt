/*
 * Builds the app-wide Dagger graph from the Android support injection module and this app's
 * modules, and injects members into MyApplication. Bindings marked Singleton in those modules are
 * created once for each component instance.
 */
package com.quaverel.loudspeakerclear.dagger

import android.content.Context

import com.quaverel.loudspeakerclear.MyApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    ActivityBindingModule::class,
    FragmentBindingModule::class,
    ViewModelBindingModule::class
])
@Singleton
interface AppComponent : AndroidInjector<MyApplication> {
    @Component.Factory
    interface Factory {
        /**
         * The given Context is bound into the graph as an instance, so any binding can ask for
         * Context without a module providing it.
         */
        fun create(@BindsInstance applicationContext: Context): AppComponent
    }
}
