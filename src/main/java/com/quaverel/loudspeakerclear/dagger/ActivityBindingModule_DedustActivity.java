/*
 * Registers a DedustActivity subcomponent and binds its factory into the map keyed by activity
 * class. The dispatching Android injector uses that map when a DedustActivity asks for injection.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.quaverel.loudspeakerclear.DedustActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_DedustActivity.DedustActivitySubcomponent.class
)
public abstract class ActivityBindingModule_DedustActivity {
  private ActivityBindingModule_DedustActivity() {}

  @Binds
  @IntoMap
  @ClassKey(DedustActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DedustActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DedustActivitySubcomponent extends AndroidInjector<DedustActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DedustActivity> {}
  }
}
