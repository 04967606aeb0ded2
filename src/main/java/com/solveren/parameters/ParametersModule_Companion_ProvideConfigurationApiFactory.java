/*
 * Supplies the configuration API over the authenticated Retrofit, while the anonymous
 * configuration factory builds the same API type over the anonymous one. get() resolves the
 * Retrofit and delegates to the module companion's provide method on every call.
 */
package com.solveren.parameters;

import com.solveren.parameters.providers.noom.configuration.NoomConfigurationApi;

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
public final class ParametersModule_Companion_ProvideConfigurationApiFactory implements Factory<NoomConfigurationApi> {
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ParametersModule_Companion_ProvideConfigurationApiFactory(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public NoomConfigurationApi get() {
    return provideConfigurationApi(authenticatedRetrofitProvider.get());
  }

  public static ParametersModule_Companion_ProvideConfigurationApiFactory create(
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ParametersModule_Companion_ProvideConfigurationApiFactory(authenticatedRetrofitProvider);
  }

  public static NoomConfigurationApi provideConfigurationApi(Retrofit authenticatedRetrofit) {
    // This static method is usable without a factory instance; it still rejects a null companion
    // result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ParametersModule.Companion.provideConfigurationApi(authenticatedRetrofit));
  }
}
