/*
 * Builds an ApiRepository around the ApiService its provider supplies. get pulls a service from
 * the provider on every call, while newInstance builds a repository from a service the caller
 * already holds.
 */
package com.quaverel.loudspeakerclear.api;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiRepository_Factory implements Factory<ApiRepository> {
  private final Provider<ApiService> apiProvider;

  public ApiRepository_Factory(Provider<ApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ApiRepository_Factory create(Provider<ApiService> apiProvider) {
    return new ApiRepository_Factory(apiProvider);
  }

  public static ApiRepository newInstance(ApiService api) {
    return new ApiRepository(api);
  }
}
