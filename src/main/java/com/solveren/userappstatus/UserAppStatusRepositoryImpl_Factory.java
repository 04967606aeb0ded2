/*
 * Creates UserAppStatusRepositoryImpl objects for Dagger from a java.time.Clock and Android
 * SharedPreferences, fetching each from its provider on every get call. The clock arrives through
 * injection like the preferences, so the repository receives whichever Clock is bound rather than
 * choosing one itself.
 */
package com.solveren.userappstatus;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAppStatusRepositoryImpl_Factory implements Factory<UserAppStatusRepositoryImpl> {
  private final Provider<Clock> clockProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserAppStatusRepositoryImpl_Factory(Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.clockProvider = clockProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserAppStatusRepositoryImpl get() {
    // Both values are passed on unchanged, clock first, matching the constructor's parameter
    // order; each call returns a new repository object.
    return newInstance(clockProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserAppStatusRepositoryImpl_Factory create(Provider<Clock> clockProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserAppStatusRepositoryImpl_Factory(clockProvider, sharedPreferencesProvider);
  }

  public static UserAppStatusRepositoryImpl newInstance(Clock clock,
      SharedPreferences sharedPreferences) {
    return new UserAppStatusRepositoryImpl(clock, sharedPreferences);
  }
}
