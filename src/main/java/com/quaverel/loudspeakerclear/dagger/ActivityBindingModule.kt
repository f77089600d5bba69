/*
 * Each abstract method here, marked with ContributesAndroidInjector, makes Dagger generate a
 * subcomponent that can inject members into that activity type. AppComponent includes this module,
 * so an activity needs its own method here before it can be injected this way.
 */
package com.quaverel.loudspeakerclear.dagger

import com.quaverel.loudspeakerclear.AgreementActivity
import com.quaverel.loudspeakerclear.ContactUsActivity
import com.quaverel.loudspeakerclear.DedustActivity
import com.quaverel.loudspeakerclear.DrainageActivity
import com.quaverel.loudspeakerclear.MainActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    @ContributesAndroidInjector
    abstract fun mainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun dedustActivity(): DedustActivity
    @ContributesAndroidInjector
    abstract fun drainageActivity(): DrainageActivity
    @ContributesAndroidInjector
    abstract fun agreementActivity(): AgreementActivity
    @ContributesAndroidInjector
    abstract fun contactUsActivity(): ContactUsActivity


}
