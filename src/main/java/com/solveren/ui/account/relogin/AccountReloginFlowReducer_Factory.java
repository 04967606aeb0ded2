/*
 * Supplies AccountReloginFlowReducer instances by pairing an AccountRepo with a
 * CoroutineDispatcher, both read from their providers on every get call. Because this class does
 * no caching of its own, each get constructs a fresh reducer.
 */
package com.solveren.ui.account.relogin;

import com.solveren.account.AccountRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountReloginFlowReducer_Factory implements Factory<AccountReloginFlowReducer> {
  private final Provider<AccountRepo> accountRepoProvider;

  /**
   * The dispatcher is passed to the reducer as its ioDispatcher argument; whichever
   * CoroutineDispatcher the provider yields is used without any check.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AccountReloginFlowReducer_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AccountReloginFlowReducer get() {
    return newInstance(accountRepoProvider.get(), ioDispatcherProvider.get());
  }

  public static AccountReloginFlowReducer_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AccountReloginFlowReducer_Factory(accountRepoProvider, ioDispatcherProvider);
  }

  /**
   * The argument order must match the reducer constructor: repository first, dispatcher second.
   * get relies on this method, so a constructor change is made in one place.
   */
  public static AccountReloginFlowReducer newInstance(AccountRepo accountRepo,
      CoroutineDispatcher ioDispatcher) {
    return new AccountReloginFlowReducer(accountRepo, ioDispatcher);
  }
}
