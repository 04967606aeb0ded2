/*
 * Creates UserAppStatusRepository objects from a Clock and SharedPreferences obtained through
 * providers. get() delegates to provideInstance, which resolves both providers and calls the
 * constructor; newUserAppStatusRepository builds one from values the caller already holds.
 */
package com.solveren.repository.userappstatus;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class UserAppStatusRepository_Factory implements Factory<UserAppStatusRepository> {
  /**
   * Resolved on each get(), so every repository receives whatever Clock the provider returns at
   * that moment.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserAppStatusRepository_Factory(Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserAppStatusRepository get() {
    return provideInstance(clockProvider, sharedPreferencesProvider);
  }

  public static UserAppStatusRepository_Factory create(Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserAppStatusRepository_Factory(clockProvider, sharedPreferencesProvider);
  }

  public static UserAppStatusRepository newUserAppStatusRepository(Clock clock,
      SharedPreferences sharedPreferences) {
    return new UserAppStatusRepository(clock, sharedPreferences);
  }

  public static UserAppStatusRepository provideInstance(Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // Providers are read in constructor order, clock first and preferences second, and a new
    // repository is made on every call.
    return new UserAppStatusRepository(clockProvider.get(), sharedPreferencesProvider.get());
  }
}
