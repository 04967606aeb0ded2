/*
 * Supplies PrivateMessagingService objects to Dagger, built from an Android Context, a
 * MessagingApi and an AccountRepository. The factory keeps one provider per dependency, and get()
 * passes them to provideInstance. provideInstance reads each provider once and constructs a new
 * service. newPrivateMessagingService accepts the three values directly.
 */
package com.solveren.service.messaging;

import android.content.Context;

import com.solveren.repository.account.AccountRepository;
import com.solveren.repository.messaging.MessagingApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateMessagingService_Factory implements Factory<PrivateMessagingService> {
  private final Provider<Context> contextProvider;

  private final Provider<MessagingApi> messagingApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The stored providers are not read here. Nothing is fetched until get() runs, so a provider may
   * be passed in before its value can be built.
   */
  public PrivateMessagingService_Factory(Provider<Context> contextProvider,
      Provider<MessagingApi> messagingApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.messagingApiProvider = messagingApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PrivateMessagingService get() {
    return provideInstance(contextProvider, messagingApiProvider, accountRepositoryProvider);
  }

  public static PrivateMessagingService_Factory create(Provider<Context> contextProvider,
      Provider<MessagingApi> messagingApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new PrivateMessagingService_Factory(contextProvider, messagingApiProvider, accountRepositoryProvider);
  }

  public static PrivateMessagingService provideInstance(Provider<Context> contextProvider,
      Provider<MessagingApi> messagingApiProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Each call creates a fresh service. The context is fetched first, then the API, then the
    // account repository.
    return new PrivateMessagingService(contextProvider.get(), messagingApiProvider.get(), accountRepositoryProvider.get());
  }

  public static PrivateMessagingService newPrivateMessagingService(Context context,
      MessagingApi messagingApi, AccountRepository accountRepository) {
    return new PrivateMessagingService(context, messagingApi, accountRepository);
  }
}
