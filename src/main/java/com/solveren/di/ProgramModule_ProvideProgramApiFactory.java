/*
 * Supplies a ProgramApi by resolving a Retrofit instance from its provider and giving it to
 * ProgramModule's provideProgramApi. The Retrofit is looked up on every get(), and the proxy
 * method rejects a null result before returning it.
 */
package com.solveren.di;

import com.solveren.repository.program.ProgramApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProgramModule_ProvideProgramApiFactory implements Factory<ProgramApi> {
  private final ProgramModule module;

  /**
   * Provider for the Retrofit passed to the module as the authenticatedRetrofit argument.
   */
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public ProgramModule_ProvideProgramApiFactory(ProgramModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  public static ProgramModule_ProvideProgramApiFactory create(ProgramModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return new ProgramModule_ProvideProgramApiFactory(module, authenticatedRetrofitProvider);
  }

  public static ProgramApi provideInstance(ProgramModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return proxyProvideProgramApi(module, authenticatedRetrofitProvider.get());
  }

  public static ProgramApi proxyProvideProgramApi(ProgramModule instance,
      Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNull(instance.provideProgramApi(authenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgramApi get() {
    // No caching here, so repeated calls repeat both the lookup and the module call.
    return provideInstance(module, authenticatedRetrofitProvider);
  }
}
