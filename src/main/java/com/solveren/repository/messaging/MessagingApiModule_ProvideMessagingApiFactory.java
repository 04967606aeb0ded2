/*
 * Supplies a MessagingApi by asking a MessagingApiModule to build it from a Retrofit instance.
 * get() passes the stored module and Retrofit provider to provideInstance. That method resolves
 * the Retrofit once and hands it to proxyProvideMessagingApi, which calls the module and rejects a
 * null result.
 */
package com.solveren.repository.messaging;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MessagingApiModule_ProvideMessagingApiFactory implements Factory<MessagingApi> {
  private final MessagingApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MessagingApiModule_ProvideMessagingApiFactory(MessagingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessagingApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static MessagingApiModule_ProvideMessagingApiFactory create(MessagingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MessagingApiModule_ProvideMessagingApiFactory(module, retrofitProvider);
  }

  public static MessagingApi provideInstance(MessagingApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideMessagingApi(module, retrofitProvider.get());
  }

  public static MessagingApi proxyProvideMessagingApi(MessagingApiModule instance,
      Retrofit retrofit) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message if
    // the module returns null, so no caller of this factory receives a null MessagingApi.
    return Preconditions.checkNotNull(instance.provideMessagingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
