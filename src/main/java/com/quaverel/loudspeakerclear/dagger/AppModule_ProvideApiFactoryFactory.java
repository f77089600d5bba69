/*
 * Produces the ApiFactory by passing a Gson from its provider to AppModule.provideApiFactory. It
 * then rejects a null result.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.google.gson.Gson;
import com.quaverel.loudspeakerclear.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiFactoryFactory implements Factory<ApiFactory> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideApiFactoryFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiFactory get() {
    // A Gson is pulled from the provider on every get, so whether one instance is shared depends
    // on how that provider is scoped.
    return provideApiFactory(module, gsonProvider.get());
  }

  public static AppModule_ProvideApiFactoryFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideApiFactoryFactory(module, gsonProvider);
  }

  public static ApiFactory provideApiFactory(AppModule instance, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ApiFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideApiFactory(gson));
  }
}
