/*
 * Produces LegacyAuthenticatedLoggingApi for Dagger. Each get takes a Retrofit from
 * authenticatedRetrofitProvider and forwards it, along with the NetworkModule passed at
 * construction, to legacyAuthenticatedLoggingApi. Nothing is built in the constructor.
 */
package com.solveren.di;

import com.solveren.coachbase.LegacyAuthenticatedLoggingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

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
public final class NetworkModule_LegacyAuthenticatedLoggingApiFactory implements Factory<LegacyAuthenticatedLoggingApi> {
  private final NetworkModule module;

  // Held as a provider rather than a Retrofit so that building the factory stays cheap and the
  // Retrofit is fetched per request.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_LegacyAuthenticatedLoggingApiFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public LegacyAuthenticatedLoggingApi get() {
    return legacyAuthenticatedLoggingApi(module, authenticatedRetrofitProvider.get());
  }

  // This is the static way to obtain the factory; it is equivalent to the public constructor.
  public static NetworkModule_LegacyAuthenticatedLoggingApiFactory create(
      NetworkModule module, Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NetworkModule_LegacyAuthenticatedLoggingApiFactory(module, authenticatedRetrofitProvider);
  }

  public static LegacyAuthenticatedLoggingApi legacyAuthenticatedLoggingApi(NetworkModule instance,
      Retrofit authenticatedRetrofit) {
    // Throws a NullPointerException when the module method returns null, so no null API reference
    // is injected.
    return Preconditions.checkNotNullFromProvides(instance.legacyAuthenticatedLoggingApi(authenticatedRetrofit));
  }
}
