/*
 * Declares the injection subcomponent for AgreementDialog and enters its factory into the
 * class-keyed map of injector factories, which is where the component's AgreementDialog entry
 * comes from.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.quaverel.loudspeakerclear.AgreementDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.class)
public abstract class FragmentBindingModule_ContributeAgreementDialog {
  /**
   * The module only declares bindings, so it is never instantiated.
   */
  private FragmentBindingModule_ContributeAgreementDialog() {}

  /**
   * Binds the subcomponent factory as the injector factory for the key AgreementDialog.class.
   */
  @Binds
  @IntoMap
  @ClassKey(AgreementDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AgreementDialogSubcomponent.Factory builder);

  /**
   * Its Factory takes the dialog and returns an injector for it.
   */
  @Subcomponent
  public interface AgreementDialogSubcomponent extends AndroidInjector<AgreementDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AgreementDialog> {}
  }
}
