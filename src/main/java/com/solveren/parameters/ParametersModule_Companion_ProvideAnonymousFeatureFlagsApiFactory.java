/*
 * Supplies the feature flags API bound to the anonymous Retrofit: each get() resolves that
 * Retrofit anew and delegates to the module companion's provide method. It mirrors the
 * authenticated feature flags factory, differing only in which Retrofit is injected.
 */
package com.solveren.parameters;

import com.solveren.parameters.providers.noom.featureflags.NoomFeatureFlagsApi;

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
public final class ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory implements Factory<NoomFeatureFlagsApi> {
  /**
   * Held as a provider, so the Retrofit is not requested until get() runs.
   */
  private final Provider<Retrofit> anonymousMoshiRetrofitProvider;

  public ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory(
      Provider<Retrofit> anonymousMoshiRetrofitProvider) {
    this.anonymousMoshiRetrofitProvider = anonymousMoshiRetrofitProvider;
  }

  @Override
  public NoomFeatureFlagsApi get() {
    return provideAnonymousFeatureFlagsApi(anonymousMoshiRetrofitProvider.get());
  }

  public static ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory create(
      Provider<Retrofit> anonymousMoshiRetrofitProvider) {
    return new ParametersModule_Companion_ProvideAnonymousFeatureFlagsApiFactory(anonymousMoshiRetrofitProvider);
  }

  /**
   * A null result from the companion method is turned into a NullPointerException here rather than
   * passed on to the injected consumer.
   */
  public static NoomFeatureFlagsApi provideAnonymousFeatureFlagsApi(Retrofit anonymousMoshiRetrofit) {
    return Preconditions.checkNotNullFromProvides(ParametersModule.Companion.provideAnonymousFeatureFlagsApi(anonymousMoshiRetrofit));
  }
}
