/*
 * Does for InjectDialogFragment what the activity injector does for activities. It keeps a
 * provider for the dispatching Android injector and one for the ViewModelFactory. injectMembers
 * then takes one value from each provider and assigns it to the dialog's fields. The two static
 * methods each set one field, so they can be called separately by other generated code.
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
public final class InjectDialogFragment_MembersInjector<VB extends ViewBinding> implements MembersInjector<InjectDialogFragment<VB>> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InjectDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VB extends ViewBinding> MembersInjector<InjectDialogFragment<VB>> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InjectDialogFragment_MembersInjector<VB>(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InjectDialogFragment<VB> instance) {
    // The order is the dispatching injector first, then the factory. A failure in the second
    // provider leaves the first field already assigned.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VB extends ViewBinding> void injectDispatchingAndroidInjector(
      InjectDialogFragment<VB> instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static <VB extends ViewBinding> void injectViewModelFactory(
      InjectDialogFragment<VB> instance, ViewModelFactory viewModelFactory) {
    // This assignment needs viewModelFactory in InjectDialogFragment to be visible within this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
