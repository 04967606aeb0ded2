/*
 * Supplies the experiment API over the authenticated Retrofit: each get() fetches the Retrofit
 * from its provider and delegates to the module companion's provide method, with no caching
 * between calls.
 */
package com.solveren.parameters;

import com.solveren.experiment.ExperimentApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParametersModule_Companion_ProvideExperimentApiFactory implements Factory<ExperimentApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ParametersModule_Companion_ProvideExperimentApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public ExperimentApi get() {
    return provideExperimentApi(authenticatedRetrofitProvider.get());
  }

  public static ParametersModule_Companion_ProvideExperimentApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ParametersModule_Companion_ProvideExperimentApiFactory(authenticatedRetrofitProvider);
  }

  public static ExperimentApi provideExperimentApi(Retrofit authenticatedRetrofit) {
    // The companion call is checked for null, so a null return throws a NullPointerException here
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(ParametersModule.Companion.provideExperimentApi(authenticatedRetrofit));
  }
}
