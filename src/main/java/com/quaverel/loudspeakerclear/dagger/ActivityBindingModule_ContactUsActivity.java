/*
 * Declares a subcomponent for ContactUsActivity and contributes its factory to the class-keyed
 * map. The dispatching Android injector reads this map to inject a ContactUsActivity.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.quaverel.loudspeakerclear.ContactUsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.class
)
public abstract class ActivityBindingModule_ContactUsActivity {
  private ActivityBindingModule_ContactUsActivity() {}

  /**
   * Without this entry, the dispatching injector finds no factory for ContactUsActivity and cannot
   * inject it.
   */
  @Binds
  @IntoMap
  @ClassKey(ContactUsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactUsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsActivity> {}
  }
}
