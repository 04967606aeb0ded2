/*
 * Supplies ExperimentApi to Dagger. The returned type is ExperimentApi even though the module
 * method is named legacyExperimentApi. Each get resolves a Retrofit from its provider and lets the
 * stored NetworkModule build the API from it.
 */
package com.solveren.di;

import com.solveren.android.experiments.ExperimentApi;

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
public final class NetworkModule_LegacyExperimentApiFactory implements Factory<ExperimentApi> {
  private final NetworkModule module;

  // Resolved lazily inside get, never in the constructor.
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public NetworkModule_LegacyExperimentApiFactory(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ExperimentApi get() {
    // The Retrofit is obtained first, and the module method runs only after that.
    return legacyExperimentApi(module, authenticatedRetrofitProvider.get());
  }

  public static NetworkModule_LegacyExperimentApiFactory create(NetworkModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new NetworkModule_LegacyExperimentApiFactory(module, authenticatedRetrofitProvider);
  }

  public static ExperimentApi legacyExperimentApi(NetworkModule instance,
      Retrofit authenticatedRetrofit) {
    // A null return from legacyExperimentApi causes a NullPointerException here instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.legacyExperimentApi(authenticatedRetrofit));
  }
}
