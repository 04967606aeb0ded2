/*
 * Builds IterableManager from an Android Context, an IterableRepo and an AccountRepo. Each get()
 * resolves the three providers left to right and calls newInstance, which forwards them to the
 * constructor and returns a new manager.
 */
package com.solveren.iterable;

import android.content.Context;
import com.solveren.account.AccountRepo;
import com.solveren.iterable.data.IterableRepo;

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
public final class IterableManager_Factory implements Factory<IterableManager> {
  // The Context passes through unchanged, so which Context the manager holds, application or
  // otherwise, is decided by the component's binding.
  private final Provider<Context> contextProvider;

  private final Provider<IterableRepo> iterableRepoProvider;

  private final Provider<AccountRepo> accountRepoProvider;

  public IterableManager_Factory(Provider<Context> contextProvider,
      Provider<IterableRepo> iterableRepoProvider,
      Provider<AccountRepo> accountRepoProvider) {
    this.contextProvider = contextProvider;
    this.iterableRepoProvider = iterableRepoProvider;
    this.accountRepoProvider = accountRepoProvider;
  }

  @Override
  public IterableManager get() {
    return newInstance(contextProvider.get(), iterableRepoProvider.get(), accountRepoProvider.get());
  }

  public static IterableManager_Factory create(Provider<Context> contextProvider,
      Provider<IterableRepo> iterableRepoProvider,
      Provider<AccountRepo> accountRepoProvider) {
    return new IterableManager_Factory(contextProvider, iterableRepoProvider, accountRepoProvider);
  }

  // Static entry point that skips providers, so a caller that already holds the three values can
  // construct a manager directly.
  public static IterableManager newInstance(Context context, IterableRepo iterableRepo, AccountRepo accountRepo) {
    return new IterableManager(context, iterableRepo, accountRepo);
  }
}
