/*
 * Dagger factory that builds an AccessCodeRepoImpl from an AccountRepo and a CoroutineScope. Each
 * get() reads both providers and constructs a new repository through newInstance, while create()
 * only wraps the providers and builds nothing.
 */
package com.solveren.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccessCodeRepoImpl_Factory implements Factory<AccessCodeRepoImpl> {
  private final Provider<AccountRepo> accountRepoProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AccessCodeRepoImpl_Factory(Provider<AccountRepo> accountRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.accountRepoProvider = accountRepoProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AccessCodeRepoImpl get() {
    // Nothing here caches the result, so two get() calls build two distinct repositories.
    return newInstance(accountRepoProvider.get(), coroutineScopeProvider.get());
  }

  public static AccessCodeRepoImpl_Factory create(Provider<AccountRepo> accountRepoProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new AccessCodeRepoImpl_Factory(accountRepoProvider, coroutineScopeProvider);
  }

  // Static, so generated components can build the repository from dependencies they already hold,
  // without a factory instance.
  public static AccessCodeRepoImpl newInstance(AccountRepo accountRepo,
      CoroutineScope coroutineScope) {
    return new AccessCodeRepoImpl(accountRepo, coroutineScope);
  }
}
