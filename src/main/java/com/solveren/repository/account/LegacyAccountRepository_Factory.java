/*
 * Dagger factory for LegacyAccountRepository: create stores an AccountRepository provider, and
 * each get() goes through provideInstance, which asks that provider for a dependency and wraps it
 * in a new repository.
 */
package com.solveren.repository.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyAccountRepository_Factory implements Factory<LegacyAccountRepository> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public LegacyAccountRepository_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LegacyAccountRepository get() {
    return provideInstance(accountRepositoryProvider);
  }

  public static LegacyAccountRepository_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LegacyAccountRepository_Factory(accountRepositoryProvider);
  }

  public static LegacyAccountRepository provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Nothing is cached, so every call yields a fresh repository; any singleton scoping has to be
    // applied outside this class.
    return new LegacyAccountRepository(accountRepositoryProvider.get());
  }

  public static LegacyAccountRepository newLegacyAccountRepository(
      AccountRepository accountRepository) {
    return new LegacyAccountRepository(accountRepository);
  }
}
