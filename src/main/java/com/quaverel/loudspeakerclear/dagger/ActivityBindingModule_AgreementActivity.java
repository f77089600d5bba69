/*
 * Declares a subcomponent for AgreementActivity and puts its factory into the map keyed by
 * activity class. The dispatching Android injector consults this map when an AgreementActivity
 * requests injection.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.quaverel.loudspeakerclear.AgreementActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.class
)
public abstract class ActivityBindingModule_AgreementActivity {
  private ActivityBindingModule_AgreementActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AgreementActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgreementActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AgreementActivitySubcomponent extends AndroidInjector<AgreementActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreementActivity> {}
  }
}
