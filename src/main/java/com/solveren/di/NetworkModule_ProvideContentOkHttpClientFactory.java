/*
 * Supplies an OkHttpClient from NetworkModule.provideContentOkHttpClient, which combines an
 * Android Context, a set of OkHttp interceptors and a Cache. Dagger wires in the three providers
 * at construction. get resolves them in the order context, interceptors, cache and passes the
 * module's client through a non-null check.
 */
package com.solveren.di;

import android.content.Context;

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
public final class NetworkModule_ProvideContentOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  // Provides the whole interceptor set as one value, which get hands to the module as returned.
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideContentOkHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is stored, so each call resolves all three inputs and calls the module again; a
    // null client throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideContentOkHttpClient(contextProvider.get(), interceptorsProvider.get(), cacheProvider.get()));
  }

  public static NetworkModule_ProvideContentOkHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideContentOkHttpClientFactory(module, contextProvider, interceptorsProvider, cacheProvider);
  }

  // Lets a caller pass inputs it has already resolved while keeping the same null check as get.
  public static OkHttpClient provideContentOkHttpClient(NetworkModule instance, Context context,
      Set<Interceptor> interceptors, Cache cache) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentOkHttpClient(context, interceptors, cache));
  }
}
