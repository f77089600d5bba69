/*
 * Sets up a subcomponent for DrainageActivity and places its factory in the class-keyed map. The
 * dispatching Android injector takes the factory from that map when a DrainageActivity is
 * injected.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.quaverel.loudspeakerclear.DrainageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DrainageActivity {
  private ActivityBindingModule_DrainageActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DrainageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DrainageActivitySubcomponent.Factory builder);

  /**
   * The subcomponent injects only DrainageActivity; its Factory creates one from the activity
   * instance.
   */
  @Subcomponent
  public interface DrainageActivitySubcomponent extends AndroidInjector<DrainageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DrainageActivity> {}
  }
}
