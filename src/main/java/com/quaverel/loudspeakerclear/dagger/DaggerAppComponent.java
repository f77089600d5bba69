/*
 * Wires the app's dependency graph with the Dagger android library. The component's Factory checks
 * the Context and builds the component, whose constructor fills six providers, one for each screen
 * class. inject(MyApplication) gives the application a DispatchingAndroidInjector built from a map
 * of those classes to providers. When an activity or the dialog is later injected through that
 * dispatcher, its class picks a provider, whose factory creates a per-instance subcomponent. That
 * subcomponent then sets the instance's own dispatcher and a ViewModelFactory.
 */
package com.quaverel.loudspeakerclear.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.quaverel.loudspeakerclear.AgreementActivity;
import com.quaverel.loudspeakerclear.AgreementDialog;
import com.quaverel.loudspeakerclear.ContactUsActivity;
import com.quaverel.loudspeakerclear.DedustActivity;
import com.quaverel.loudspeakerclear.DrainageActivity;
import com.quaverel.loudspeakerclear.MainActivity;
import com.quaverel.loudspeakerclear.MainViewModel;
import com.quaverel.loudspeakerclear.MainViewModel_Factory;
import com.quaverel.loudspeakerclear.MyApplication;
import com.quaverel.loudspeakerclear.MyApplication_MembersInjector;
import com.quaverel.loudspeakerclear.base.InjectActivity_MembersInjector;
import com.quaverel.loudspeakerclear.base.InjectDialogFragment_MembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds no other state than the six providers below, which are set once in initialize and only
 * read afterwards by the map builder.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is filled by initialize before any other method can run, so the map built
   * later never holds null providers.
   */
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DedustActivity.DedustActivitySubcomponent.Factory> dedustActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent.Factory> drainageActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory> agreementActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory> contactUsActivitySubcomponentFactoryProvider;

  /**
   * Unlike the other five, this provider serves a dialog fragment rather than an activity, but it
   * goes into the same class-keyed map.
   */
  private Provider<FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory> agreementDialogSubcomponentFactoryProvider;

  /**
   * Private so the only way in is factory().create, which has already rejected a null Context.
   */
  private DaggerAppComponent(Context contextParam) {
    initialize(contextParam);

  }

  /**
   * Each call returns a fresh stateless Factory; components are created only through its create
   * method.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Maps the exact class of each injectable screen to the provider of its subcomponent factory; a
   * class missing here cannot be injected through the dispatcher.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // The size hint 6 matches the six put calls. The raw (Provider) casts are needed because a
    // provider of a specific subcomponent factory is not a Provider<AndroidInjector.Factory<?>>
    // under Java generics.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(DedustActivity.class, (Provider) dedustActivitySubcomponentFactoryProvider).put(DrainageActivity.class, (Provider) drainageActivitySubcomponentFactoryProvider).put(AgreementActivity.class, (Provider) agreementActivitySubcomponentFactoryProvider).put(ContactUsActivity.class, (Provider) contactUsActivitySubcomponentFactoryProvider).put(AgreementDialog.class, (Provider) agreementDialogSubcomponentFactoryProvider).build();
  }

  /**
   * Builds a new dispatcher on every call, so the application and every injected activity or
   * dialog each receive their own instance backed by the same six providers.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
      ) {
    // The second map, keyed by class name strings, is empty, so lookups rely only on the
    // Class-keyed map.
    return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Every provider below returns a brand-new factory on each get() call, so nothing is cached
   * between injections.
   */
  private void initialize(final Context contextParam) {
    // Anonymous inner class so the factory it creates is an inner class of this component and can
    // reach dispatchingAndroidInjectorOfObject.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.dedustActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DedustActivity.DedustActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DedustActivity.DedustActivitySubcomponent.Factory get() {
        return new DedustActivitySubcomponentFactory();
      }
    };
    this.drainageActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent.Factory get() {
        return new DrainageActivitySubcomponentFactory();
      }
    };
    this.agreementActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory get() {
        return new AgreementActivitySubcomponentFactory();
      }
    };
    this.contactUsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory get() {
        return new ContactUsActivitySubcomponentFactory();
      }
    };
    // Same pattern as the activity providers, feeding the AgreementDialog entry of the map.
    this.agreementDialogSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory get(
          ) {
        return new AgreementDialogSubcomponentFactory();
      }
    };
  }

  /**
   * Must run before the application dispatches injection to any activity, since it supplies the
   * dispatcher those activities are found through.
   */
  @Override
  public void inject(MyApplication application) {
    injectMyApplication(application);
  }

  /**
   * Returns the same instance it was given, after setting its injector field.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectInjector(instance, dispatchingAndroidInjectorOfObject());
    return instance;
  }

  /**
   * Stateless, so one instance could serve many create calls; each call yields an independent
   * component with its own providers.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Context context) {
      // Fails fast on a null Context instead of building a component around it.
      Preconditions.checkNotNull(context);
      return new DaggerAppComponent(context);
    }
  }

  /**
   * Each create call builds a new subcomponent for the given activity; the five activity factories
   * below follow the same check-then-construct pattern.
   */
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity is rejected here, before any injection starts.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  private final class DedustActivitySubcomponentFactory implements ActivityBindingModule_DedustActivity.DedustActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DedustActivity.DedustActivitySubcomponent create(DedustActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DedustActivitySubcomponentImpl(activity);
    }
  }

  private final class DrainageActivitySubcomponentFactory implements ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent create(
        DrainageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DrainageActivitySubcomponentImpl(activity);
    }
  }

  private final class AgreementActivitySubcomponentFactory implements ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent create(
        AgreementActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AgreementActivitySubcomponentImpl(activity);
    }
  }

  private final class ContactUsActivitySubcomponentFactory implements ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent create(
        ContactUsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContactUsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates the dialog's subcomponent; reached when the dispatcher is asked to inject an
   * AgreementDialog.
   */
  private final class AgreementDialogSubcomponentFactory implements FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent create(
        AgreementDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new AgreementDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Per-activity subcomponent; it keeps no reference to the activity and builds its bindings anew
   * on each call.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * The activity argument is not stored; only inject needs the instance.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
    }

    /**
     * Only MainViewModel is bound, so the ViewModelFactory built from this map can supply just
     * that class; the same single entry appears in all six subcomponents.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Raw cast lets the MainViewModel-specific factory stand as a Provider<ViewModel>.
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    /**
     * A new ViewModelFactory is made on each call, so two injections never share one.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets the two members declared on the shared InjectActivity base: the activity's own
     * dispatcher for injecting its children, then the ViewModelFactory.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape as the MainActivity subcomponent: a fresh dispatcher plus a factory that only knows
   * MainViewModel.
   */
  private final class DedustActivitySubcomponentImpl implements ActivityBindingModule_DedustActivity.DedustActivitySubcomponent {
    private DedustActivitySubcomponentImpl(DedustActivity activity) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DedustActivity activity) {
      injectDedustActivity(activity);
    }

    private DedustActivity injectDedustActivity(DedustActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape again, for DrainageActivity.
   */
  private final class DrainageActivitySubcomponentImpl implements ActivityBindingModule_DrainageActivity.DrainageActivitySubcomponent {
    private DrainageActivitySubcomponentImpl(DrainageActivity activity) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(DrainageActivity activity) {
      injectDrainageActivity(activity);
    }

    private DrainageActivity injectDrainageActivity(DrainageActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape again, for AgreementActivity.
   */
  private final class AgreementActivitySubcomponentImpl implements ActivityBindingModule_AgreementActivity.AgreementActivitySubcomponent {
    private AgreementActivitySubcomponentImpl(AgreementActivity activity) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AgreementActivity activity) {
      injectAgreementActivity(activity);
    }

    private AgreementActivity injectAgreementActivity(AgreementActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Same shape again, for ContactUsActivity.
   */
  private final class ContactUsActivitySubcomponentImpl implements ActivityBindingModule_ContactUsActivity.ContactUsActivitySubcomponent {
    private ContactUsActivitySubcomponentImpl(ContactUsActivity activity) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(ContactUsActivity activity) {
      injectContactUsActivity(activity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      InjectActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Dialog counterpart of the activity subcomponents, offering the same single MainViewModel
   * binding.
   */
  private final class AgreementDialogSubcomponentImpl implements FragmentBindingModule_ContributeAgreementDialog.AgreementDialogSubcomponent {
    private AgreementDialogSubcomponentImpl(AgreementDialog dialog) {
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(MainViewModel.class, (Provider) MainViewModel_Factory.create());
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(AgreementDialog dialog) {
      injectAgreementDialog(dialog);
    }

    /**
     * Uses the InjectDialogFragment members injector instead of InjectActivity's, because the
     * dialog inherits its injectable fields from that base.
     */
    private AgreementDialog injectAgreementDialog(AgreementDialog instance) {
      InjectDialogFragment_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      InjectDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }
}
