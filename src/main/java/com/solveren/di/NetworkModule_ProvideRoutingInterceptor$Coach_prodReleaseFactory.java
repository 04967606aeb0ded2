/*
 * Supplies a set of OkHttp interceptors from the module method
 * provideRoutingInterceptor$Coach_prodRelease, given an Android Context and a NoomRoutingProviders
 * instance. The dollar sign is part of the Java names used here. Renaming the module method means
 * updating both calls to it in this file. get and the static helper share the same non-null check.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.service.debug.NoomRoutingProviders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRoutingInterceptor$Coach_prodReleaseFactory implements Factory<Set<Interceptor>> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NoomRoutingProviders> providersProvider;

  public NetworkModule_ProvideRoutingInterceptor$Coach_prodReleaseFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<NoomRoutingProviders> providersProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.providersProvider = providersProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // Context is resolved before the routing providers. The set is not kept; a null return throws
    // NullPointerException, while an empty set is returned as is.
    return Preconditions.checkNotNullFromProvides(module.provideRoutingInterceptor$Coach_prodRelease(contextProvider.get(), providersProvider.get()));
  }

  public static NetworkModule_ProvideRoutingInterceptor$Coach_prodReleaseFactory create(
      NetworkModule module, Provider<Context> contextProvider,
      Provider<NoomRoutingProviders> providersProvider) {
    return new NetworkModule_ProvideRoutingInterceptor$Coach_prodReleaseFactory(module, contextProvider, providersProvider);
  }

  // Static form for callers that already hold both inputs, with the same null check as get.
  public static Set<Interceptor> provideRoutingInterceptor$Coach_prodRelease(NetworkModule instance,
      Context context, NoomRoutingProviders providers) {
    return Preconditions.checkNotNullFromProvides(instance.provideRoutingInterceptor$Coach_prodRelease(context, providers));
  }
}
