/*
 * Creates UserStateService objects from an AccountRepository provider. get() delegates to
 * provideInstance, which resolves the repository and constructs a new service per call;
 * newUserStateService takes a repository the caller already holds.
 */
package com.solveren.service.account;

import com.solveren.repository.account.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStateService_Factory implements Factory<UserStateService> {
  /**
   * Held unresolved; the repository is fetched only when get() or provideInstance builds a
   * service.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  public UserStateService_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public UserStateService get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static UserStateService_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UserStateService_Factory(accountRepositoryProvider);
  }

  public static UserStateService newUserStateService(AccountRepository accountRepository) {
    return new UserStateService(accountRepository);
  }

  public static UserStateService provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new UserStateService(accountRepositoryProvider.get());
  }
}
