/*
 * Creates UserMessagesService objects for Dagger by combining a UserMessageRepo and a
 * UserAppStatusRepository. The two providers are stored at construction, and get resolves both and
 * passes them to newInstance, which calls the constructor directly. Nothing is cached, so each get
 * returns a new service. Whether the repositories are shared between services depends on their own
 * bindings.
 */
package com.solveren.service.messaging;

import com.solveren.repository.messaging.UserMessageRepo;
import com.solveren.userappstatus.UserAppStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserMessagesService_Factory implements Factory<UserMessagesService> {
  private final Provider<UserMessageRepo> userMessageRepoProvider;

  private final Provider<UserAppStatusRepository> userAppStatusRepositoryProvider;

  public UserMessagesService_Factory(Provider<UserMessageRepo> userMessageRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    this.userMessageRepoProvider = userMessageRepoProvider;
    this.userAppStatusRepositoryProvider = userAppStatusRepositoryProvider;
  }

  @Override
  public UserMessagesService get() {
    // Arguments are resolved left to right, so the message repository provider runs first. If it
    // throws, the status repository is never requested.
    return newInstance(userMessageRepoProvider.get(), userAppStatusRepositoryProvider.get());
  }

  public static UserMessagesService_Factory create(
      Provider<UserMessageRepo> userMessageRepoProvider,
      Provider<UserAppStatusRepository> userAppStatusRepositoryProvider) {
    return new UserMessagesService_Factory(userMessageRepoProvider, userAppStatusRepositoryProvider);
  }

  public static UserMessagesService newInstance(UserMessageRepo userMessageRepo,
      UserAppStatusRepository userAppStatusRepository) {
    return new UserMessagesService(userMessageRepo, userAppStatusRepository);
  }
}
