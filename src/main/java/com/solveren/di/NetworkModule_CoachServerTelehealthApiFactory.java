/*
 * Supplies CoachServerTelehealthApi to Dagger. On each get it takes a Retrofit from
 * authenticatedRetrofitProvider and passes it, with the stored NetworkModule, to the module's
 * coachServerTelehealthApi method.
 */
package com.solveren.di;

import com.solveren.telehealth.CoachServerTelehealthApi;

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
public final class NetworkModule_CoachServerTelehealthApiFactory implements Factory<CoachServerTelehealthApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_CoachServerTelehealthApiFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public CoachServerTelehealthApi get() {
    return coachServerTelehealthApi(module, authenticatedRetrofitProvider.get());
  }

  // Wiring uses this entry point. It only stores the module and the provider, so no Retrofit or
  // API object exists until get runs.
  public static NetworkModule_CoachServerTelehealthApiFactory create(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NetworkModule_CoachServerTelehealthApiFactory(module, authenticatedRetrofitProvider);
  }

  public static CoachServerTelehealthApi coachServerTelehealthApi(NetworkModule instance,
      Retrofit authenticatedRetrofit) {
    // The NullPointerException from checkNotNullFromProvides turns a null module result into an
    // immediate failure at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.coachServerTelehealthApi(authenticatedRetrofit));
  }
}
