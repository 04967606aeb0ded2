/*
 * Dagger factory that builds a UserStateService from an AccountRepo: get() reads the provider on
 * each call and passes its value to newInstance, which calls the constructor, so each get()
 * returns a new service even when the provider hands back the same repo.
 */
package com.solveren.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserStateService_Factory implements Factory<UserStateService> {
  private final Provider<AccountRepo> accountRepoProvider;

  public UserStateService_Factory(Provider<AccountRepo> accountRepoProvider) {
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public UserStateService get() {
    return newInstance(accountRepoProvider.get());
  }

  public static UserStateService_Factory create(Provider<AccountRepo> accountRepoProvider) {
    return new UserStateService_Factory(accountRepoProvider);
  }

  public static UserStateService newInstance(AccountRepo accountRepo) {
    return new UserStateService(accountRepo);
  }
}
