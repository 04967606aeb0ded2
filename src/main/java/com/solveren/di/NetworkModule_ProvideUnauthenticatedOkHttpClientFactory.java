/*
 * Supplies an OkHttpClient from NetworkModule.provideUnauthenticatedOkHttpClient, built from a set
 * of OkHttp interceptors and a Cache. get resolves the interceptor set and then the cache, passes
 * both to the module and throws NullPointerException if the module returns null.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideUnauthenticatedOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideUnauthenticatedOkHttpClientFactory(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Unlike the content client factory in this package, no Context is passed here; the only
    // inputs are the interceptors and the cache, and both are fetched again on every call.
    return Preconditions.checkNotNullFromProvides(module.provideUnauthenticatedOkHttpClient(interceptorsProvider.get(), cacheProvider.get()));
  }

  public static NetworkModule_ProvideUnauthenticatedOkHttpClientFactory create(NetworkModule module,
      Provider<Set<Interceptor>> interceptorsProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideUnauthenticatedOkHttpClientFactory(module, interceptorsProvider, cacheProvider);
  }

  // Accepts inputs that are already resolved, so a caller can run the module with a chosen
  // interceptor set and cache while keeping the null check.
  public static OkHttpClient provideUnauthenticatedOkHttpClient(NetworkModule instance,
      Set<Interceptor> interceptors, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthenticatedOkHttpClient(interceptors, cache));
  }
}
