/*
 * Dagger factory for TrialKickoutRepositoryImpl: create keeps a SharedPreferences provider, get()
 * delegates to provideInstance, and newTrialKickoutRepositoryImpl skips the provider when the
 * caller already holds the preferences.
 */
package com.solveren.repository.upsell;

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

  public static TrialKickoutRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new TrialKickoutRepositoryImpl_Factory(preferencesProvider);
  }

  public static TrialKickoutRepositoryImpl provideInstance(
      Provider<SharedPreferences> preferencesProvider) {
    // The provider is consulted on each call, so each get() produces a new repository over
    // whatever SharedPreferences it returns at that moment.
    return new TrialKickoutRepositoryImpl(preferencesProvider.get());
  }

  public static TrialKickoutRepositoryImpl newTrialKickoutRepositoryImpl(
      SharedPreferences preferences) {
    return new TrialKickoutRepositoryImpl(preferences);
  }
}
