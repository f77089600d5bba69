/*
 * Registers AgreementDialog for member injection through a generated subcomponent, so the dialog
 * can receive injected fields.
 */
package com.quaverel.loudspeakerclear.dagger

import com.quaverel.loudspeakerclear.AgreementDialog

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBindingModule {

    @ContributesAndroidInjector
    abstract fun contributeAgreementDialog(): AgreementDialog
}
