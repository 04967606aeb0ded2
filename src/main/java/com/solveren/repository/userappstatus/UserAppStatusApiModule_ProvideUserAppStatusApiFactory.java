/*
 * Supplies a UserAppStatusApi by passing a Retrofit from the authenticated Retrofit provider to
 * UserAppStatusApiModule. Control runs from get() to provideInstance, which resolves the Retrofit,
 * then to proxyProvideUserAppStatusApi, which calls the module and refuses a null result.
 */
package com.solveren.repository.userappstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserAppStatusApiModule_ProvideUserAppStatusApiFactory implements Factory<UserAppStatusApi> {
  private final UserAppStatusApiModule module;

  /**
   * Must supply the Retrofit meant for authenticated calls; provideInstance reads it once per
   * get() and passes it straight to the module.
   */
  private final Provider<Retrofit> authenticatedRetrofitProvider;

  public UserAppStatusApiModule_ProvideUserAppStatusApiFactory(UserAppStatusApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    this.module = module;
    this.authenticatedRetrofitProvider = authenticatedRetrofitProvider;
  }

  @Override
  public UserAppStatusApi get() {
    return provideInstance(module, authenticatedRetrofitProvider);
  }

  public static UserAppStatusApiModule_ProvideUserAppStatusApiFactory create(
      UserAppStatusApiModule module, Provider<Retrofit> authenticatedRetrofitProvider) {
    return new UserAppStatusApiModule_ProvideUserAppStatusApiFactory(module, authenticatedRetrofitProvider);
  }

  public static UserAppStatusApi provideInstance(UserAppStatusApiModule module,
      Provider<Retrofit> authenticatedRetrofitProvider) {
    return proxyProvideUserAppStatusApi(module, authenticatedRetrofitProvider.get());
  }

  public static UserAppStatusApi proxyProvideUserAppStatusApi(UserAppStatusApiModule instance,
      Retrofit authenticatedRetrofit) {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideUserAppStatusApi(authenticatedRetrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
