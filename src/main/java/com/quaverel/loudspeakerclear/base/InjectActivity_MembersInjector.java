/*
 * Injects the two fields that InjectActivity subclasses share: the dispatching Android injector
 * and the ViewModelFactory. The constructor captures one provider for each. injectMembers pulls a
 * value from each provider and writes it straight into the instance. The static inject methods let
 * other generated code set a single field on its own. VB only carries the binding type through and
 * adds no behaviour.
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
public final class InjectActivity_MembersInjector<VB extends ViewBinding> implements MembersInjector<InjectActivity<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<InjectActivity<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectActivity_MembersInjector<VB>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectActivity<VB> instance) {
    // The injector is written before the factory. If the first provider throws, neither field
    // changes, but if the second throws, only the injector is set.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectDispatchingAndroidInjector(
      InjectActivity<VB> instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(
      InjectActivity<VB> instance, ViewModelFactory viewModelFactory) {
    // This writes the field directly, like the method above, so both fields need package
    // visibility in InjectActivity.
    instance.viewModelFactory = viewModelFactory;
  }
}
