/*
 * Produces the ApiService by handing the ApiFactory from its provider to
 * AppModule.provideApiService. The result is null-checked. Together with the ApiFactory and
 * ApiRepository factories, this forms the chain Gson to ApiFactory to ApiService to ApiRepository.
 */
package com.quaverel.loudspeakerclear.dagger;

import com.quaverel.loudspeakerclear.api.ApiFactory;
import com.quaverel.loudspeakerclear.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final AppModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public AppModule_ProvideApiServiceFactory(AppModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public ApiService get() {
    // Every get asks the ApiFactory provider again before calling the module.
    return provideApiService(module, apiFactoryProvider.get());
  }

  public static AppModule_ProvideApiServiceFactory create(AppModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new AppModule_ProvideApiServiceFactory(module, apiFactoryProvider);
  }

  public static ApiService provideApiService(AppModule instance, ApiFactory apiFactory) {
    // A null ApiService from the module method ends in a NullPointerException here, not later in
    // ApiRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(apiFactory));
  }
}
