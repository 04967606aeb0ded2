/*
 * Supplies the set of OkHttp interceptors that NetworkModule.provideInterceptors returns for a
 * Context and a debug-build flag. get reads both providers and checks that the module does not
 * return null; the static method takes the values directly.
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

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> isDebugBuildProvider;

  public NetworkModule_ProvideInterceptorsFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public Set<Interceptor> get() {
    // Both inputs are resolved on every call, and the returned set is not cached here. An empty
    // set passes the null check; only a null set fails it.
    return Preconditions.checkNotNullFromProvides(module.provideInterceptors(contextProvider.get(), isDebugBuildProvider.get()));
  }

  public static NetworkModule_ProvideInterceptorsFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugBuildProvider) {
    return new NetworkModule_ProvideInterceptorsFactory(module, contextProvider, isDebugBuildProvider);
  }

  // The flag is a primitive boolean here, so a caller on this path cannot pass a null flag, unlike
  // the Provider<Boolean> used by get.
  public static Set<Interceptor> provideInterceptors(NetworkModule instance, Context context,
      boolean isDebugBuild) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(context, isDebugBuild));
  }
}
