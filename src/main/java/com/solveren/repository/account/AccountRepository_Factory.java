/*
 * Dagger factory that builds an AccountRepository from account SharedPreferences and a Moshi
 * instance. get pulls both values from their providers on every call and constructs a new
 * repository each time. create wraps the providers, and newAccountRepository builds one from
 * values already at hand.
 */
package com.solveren.repository.account;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<SharedPreferences> accountPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public AccountRepository_Factory(Provider<SharedPreferences> accountPreferencesProvider,
      Provider<Moshi> moshiProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AccountRepository get() {
    return provideInstance(accountPreferencesProvider, moshiProvider);
  }

  public static AccountRepository_Factory create(
      Provider<SharedPreferences> accountPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new AccountRepository_Factory(accountPreferencesProvider, moshiProvider);
  }

  public static AccountRepository provideInstance(
      Provider<SharedPreferences> accountPreferencesProvider, Provider<Moshi> moshiProvider) {
    // Provider values are fetched in constructor-argument order, preferences before Moshi.
    return new AccountRepository(accountPreferencesProvider.get(), moshiProvider.get());
  }

  public static AccountRepository newAccountRepository(SharedPreferences accountPreferences,
      Moshi moshi) {
    return new AccountRepository(accountPreferences, moshi);
  }
}
