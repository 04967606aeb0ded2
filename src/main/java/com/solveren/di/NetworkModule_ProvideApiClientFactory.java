/*
 * Produces an ApiClient for Dagger by calling NetworkModule.provideApiClient with the OkHttpClient
 * from authenticatedClientProvider. Unlike the Retrofit-based API factories, this one consumes an
 * OkHttpClient directly, and no Retrofit is involved.
 */
package com.solveren.di;

import com.solveren.common.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final NetworkModule module;

  // Not resolved in the constructor, so obtaining the OkHttpClient is deferred until an ApiClient
  // is requested.
  private final Provider<OkHttpClient> authenticatedClientProvider;

  public NetworkModule_ProvideApiClientFactory(NetworkModule module,
      Provider<OkHttpClient> authenticatedClientProvider) {
    this.module = module;
    this.authenticatedClientProvider = authenticatedClientProvider;
  }

  @Override
  public ApiClient get() {
    // Resolves the OkHttpClient and delegates to the static helper, so both paths share the same
    // null check.
    return provideApiClient(module, authenticatedClientProvider.get());
  }

  public static NetworkModule_ProvideApiClientFactory create(NetworkModule module,
      Provider<OkHttpClient> authenticatedClientProvider) {
    return new NetworkModule_ProvideApiClientFactory(module, authenticatedClientProvider);
  }

  public static ApiClient provideApiClient(NetworkModule instance,
      OkHttpClient authenticatedClient) {
    // checkNotNullFromProvides throws a NullPointerException if provideApiClient returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideApiClient(authenticatedClient));
  }
}
