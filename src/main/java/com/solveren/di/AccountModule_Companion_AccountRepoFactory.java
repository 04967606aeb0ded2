/*
 * Provides AccountRepo by passing account SharedPreferences and a Moshi instance to
 * AccountModule.Companion.accountRepo. get resolves both providers on each call, preferences
 * first, and routes them through the static accountRepo method. That method rejects a null result
 * from the module.
 */
package com.solveren.di;

import android.content.SharedPreferences;
import com.solveren.account.AccountRepo;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AccountModule_Companion_AccountRepoFactory implements Factory<AccountRepo> {
  private final Provider<SharedPreferences> accountPreferencesProvider;
  private final Provider<Moshi> moshiProvider;

  public AccountModule_Companion_AccountRepoFactory(Provider<SharedPreferences> accountPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AccountRepo get() {
    // Each call resolves the two providers again and invokes the module method anew; no
    // AccountRepo is kept by this factory.
    return accountRepo(accountPreferencesProvider.get(), moshiProvider.get());
  }

  public static AccountModule_Companion_AccountRepoFactory create(Provider<SharedPreferences> accountPreferencesProvider, Provider<Moshi> moshiProvider) {
    // Only wraps the providers; neither SharedPreferences nor Moshi is obtained until get.
    return new AccountModule_Companion_AccountRepoFactory(accountPreferencesProvider, moshiProvider);
  }

  public static AccountRepo accountRepo(SharedPreferences accountPreferences, Moshi moshi) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // can rely on a non-null AccountRepo.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.accountRepo(accountPreferences, moshi));
  }
}
