/*
 * Builds the UpidValidationApi binding for dependency injection. get() takes a Retrofit from the
 * injected provider, hands it to ProgramModule.provideUpidValidationApi and rejects a null result.
 * The static create, provideInstance and proxy methods reach that same path with or without a
 * factory instance.
 */
package com.solveren.di;

import com.solveren.repository.program.UpidValidationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProgramModule_ProvideUpidValidationApiFactory implements Factory<UpidValidationApi> {
  private final ProgramModule module;

  /**
   * The provider is asked again on every get(), not once at construction.
   */
  private final Provider<Retrofit> unauthenticatedRetrofitProvider;

  public ProgramModule_ProvideUpidValidationApiFactory(
      ProgramModule module, Provider<Retrofit> unauthenticatedRetrofitProvider) {
    this.module = module;
    this.unauthenticatedRetrofitProvider = unauthenticatedRetrofitProvider;
  }

  public static ProgramModule_ProvideUpidValidationApiFactory create(ProgramModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return new ProgramModule_ProvideUpidValidationApiFactory(module, unauthenticatedRetrofitProvider);
  }

  public static UpidValidationApi provideInstance(ProgramModule module,
      Provider<Retrofit> unauthenticatedRetrofitProvider) {
    return proxyProvideUpidValidationApi(module, unauthenticatedRetrofitProvider.get());
  }

  public static UpidValidationApi proxyProvideUpidValidationApi(ProgramModule instance,
      Retrofit unauthenticatedRetrofit) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.provideUpidValidationApi(unauthenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UpidValidationApi get() {
    // Nothing is cached here, so each call reruns the module method.
    return provideInstance(module, unauthenticatedRetrofitProvider);
  }
}
