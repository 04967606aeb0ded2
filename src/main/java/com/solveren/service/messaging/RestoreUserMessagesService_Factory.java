/*
 * Supplies RestoreUserMessagesService objects to Dagger from four dependencies: the account
 * repository, the messaging API, and the two storage tables for user messages and their comments.
 * The constructor or create keeps the four providers, and get() forwards them to provideInstance.
 * provideInstance asks each provider for a value and constructs a new service.
 * newRestoreUserMessagesService does the same from values already in hand.
 */
package com.solveren.service.messaging;

import com.solveren.repository.account.AccountRepository;
import com.solveren.repository.messaging.MessagingApi;
import com.solveren.wlc.messaging.data.storage.UserMessageCommentsTable;
import com.solveren.wlc.messaging.data.storage.UserMessagesTable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestoreUserMessagesService_Factory implements Factory<RestoreUserMessagesService> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<MessagingApi> messagingApiProvider;

  /**
   * Throughout this class the comments table comes before the messages table, matching the order
   * in which the service constructor takes them.
   */
  private final Provider<UserMessageCommentsTable> userMessageCommentsTableProvider;

  private final Provider<UserMessagesTable> userMessagesTableProvider;

  public RestoreUserMessagesService_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MessagingApi> messagingApiProvider,
      Provider<UserMessageCommentsTable> userMessageCommentsTableProvider,
      Provider<UserMessagesTable> userMessagesTableProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.messagingApiProvider = messagingApiProvider;
    this.userMessageCommentsTableProvider = userMessageCommentsTableProvider;
    this.userMessagesTableProvider = userMessagesTableProvider;
  }

  /**
   * Nothing is cached here: every call builds another service object.
   */
  @Override
  public RestoreUserMessagesService get() {
    return provideInstance(accountRepositoryProvider, messagingApiProvider, userMessageCommentsTableProvider, userMessagesTableProvider);
  }

  public static RestoreUserMessagesService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MessagingApi> messagingApiProvider,
      Provider<UserMessageCommentsTable> userMessageCommentsTableProvider,
      Provider<UserMessagesTable> userMessagesTableProvider) {
    return new RestoreUserMessagesService_Factory(accountRepositoryProvider, messagingApiProvider, userMessageCommentsTableProvider, userMessagesTableProvider);
  }

  public static RestoreUserMessagesService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<MessagingApi> messagingApiProvider,
      Provider<UserMessageCommentsTable> userMessageCommentsTableProvider,
      Provider<UserMessagesTable> userMessagesTableProvider) {
    // Providers are read left to right: accounts, API, comments table, messages table. If one
    // throws, the later ones are not asked and no service is built.
    return new RestoreUserMessagesService(accountRepositoryProvider.get(), messagingApiProvider.get(), userMessageCommentsTableProvider.get(), userMessagesTableProvider.get());
  }

  /**
   * No providers are involved here, so the caller supplies all four objects. Their order must
   * follow the parameter list, with the comments table before the messages table.
   */
  public static RestoreUserMessagesService newRestoreUserMessagesService(
      AccountRepository accountRepository, MessagingApi messagingApi,
      UserMessageCommentsTable userMessageCommentsTable, UserMessagesTable userMessagesTable) {
    return new RestoreUserMessagesService(accountRepository, messagingApi, userMessageCommentsTable, userMessagesTable);
  }
}
