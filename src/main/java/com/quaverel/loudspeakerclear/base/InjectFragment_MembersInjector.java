/*
 * Supplies the dispatching Android injector and the ViewModelFactory to an InjectFragment. The two
 * providers are stored at construction. Each injectMembers call reads each provider once and
 * assigns the results to the fragment's fields. The static helpers expose single-field injection,
 * and the generic VB is passed through unchanged without affecting what gets injected.
 */
package com.quaverel.loudspeakerclear.base;

import androidx.viewbinding.ViewBinding;

import com.quaverel.loudspeakerclear.dagger.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InjectFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<InjectFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<InjectFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectFragment_MembersInjector<VB>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectFragment<VB> instance) {
    // The dispatching injector is assigned before the factory. An exception from the factory
    // provider therefore leaves a partly injected fragment.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectDispatchingAndroidInjector(
      InjectFragment<VB> instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // A plain field assignment, so InjectFragment must keep dispatchingAndroidInjector
    // non-private.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(
      InjectFragment<VB> instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
