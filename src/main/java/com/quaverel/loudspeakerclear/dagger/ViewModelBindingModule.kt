/*
 * Binds MainViewModel into a multibound map keyed by its class, so ViewModelFactory can find a
 * provider for that class.
 */
package com.quaverel.loudspeakerclear.dagger

import androidx.lifecycle.ViewModel

import com.quaverel.loudspeakerclear.MainViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelBindingModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
}
