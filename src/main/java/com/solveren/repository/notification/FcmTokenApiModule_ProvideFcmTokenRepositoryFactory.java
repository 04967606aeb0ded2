/*
 * Supplies the FcmTokenApi binding by calling FcmTokenApiModule.provideFcmTokenRepository with a
 * Retrofit taken from authenticatedRetrofitProvider. The call path runs from get() to
 * provideInstance, which resolves the Retrofit. It then goes to proxyProvideFcmTokenRepository,
 * which invokes the module.
 */
package com.solveren.repository.notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FcmTokenApiModule_ProvideFcmTokenRepositoryFactory implements Factory<FcmTokenApi> {
  private final FcmTokenApiModule module;

  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public FcmTokenApiModule_ProvideFcmTokenRepositoryFactory(FcmTokenApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public FcmTokenApi get() {
    return provideInstance(module, authenticatedRetrofitProvider);
  }

  public static FcmTokenApiModule_ProvideFcmTokenRepositoryFactory create(
      FcmTokenApiModule module, Provider<Retrofit> authenticatedRetrofitProvider) {
    return new FcmTokenApiModule_ProvideFcmTokenRepositoryFactory(module, authenticatedRetrofitProvider);
  }

  public static FcmTokenApi provideInstance(FcmTokenApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return proxyProvideFcmTokenRepository(module, authenticatedRetrofitProvider.get());
  }

  /**
   * The result is an FcmTokenApi, whatever the method name says. If the module returns null, a
   * NullPointerException with the message below is thrown instead of the null being returned.
   */
  public static FcmTokenApi proxyProvideFcmTokenRepository(FcmTokenApiModule instance,
      Retrofit authenticatedRetrofit) {
    return Preconditions.checkNotNull(instance.provideFcmTokenRepository(authenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
