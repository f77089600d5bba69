/*
 * Fills the dispatching Android injector field of MyApplication from a provider, so the
 * application can hand its components to the matching injector.
 */
package com.quaverel.loudspeakerclear;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new MyApplication_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // The provider is asked once for each injectMembers call, and whatever it yields is stored as
    // is.
    injectInjector(instance, injectorProvider.get());
  }

  public static void injectInjector(MyApplication instance,
      DispatchingAndroidInjector<Object> injector) {
    // This is a direct field write, so the field must stay visible to this package, not private,
    // or this line stops compiling.
    instance.injector = injector;
  }
}
