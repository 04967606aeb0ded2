/*
 * Makes TrialKickoutRepositoryImpl instances from a SharedPreferences provider. get() passes the
 * stored preferencesProvider to provideInstance, which resolves it and constructs a new
 * implementation.
 */
package com.solveren.repository.program;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrialKickoutRepositoryImpl_Factory implements Factory<TrialKickoutRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public TrialKickoutRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TrialKickoutRepositoryImpl get() {
    return provideInstance(preferencesProvider);
  }

  /**
   * create only wraps the constructor call, giving a static entry point that takes the same
   * provider.
   */
  public static TrialKickoutRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new TrialKickoutRepositoryImpl_Factory(preferencesProvider);
  }

  public static TrialKickoutRepositoryImpl provideInstance(
      Provider<SharedPreferences> preferencesProvider) {
    return new TrialKickoutRepositoryImpl(preferencesProvider.get());
  }

  /**
   * Bypasses the provider when the SharedPreferences is already available.
   */
  public static TrialKickoutRepositoryImpl newTrialKickoutRepositoryImpl(
      SharedPreferences preferences) {
    return new TrialKickoutRepositoryImpl(preferences);
  }
}
