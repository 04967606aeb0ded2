/*
 * Builds an AppOpenRepositoryImpl around a SharedPreferences instance drawn from
 * preferencesProvider. get() delegates to provideInstance, which resolves the preferences once per
 * call and passes them to the constructor, producing a new object each time.
 */
package com.solveren.repository.program;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenRepositoryImpl_Factory implements Factory<AppOpenRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppOpenRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppOpenRepositoryImpl get() {
    return provideInstance(preferencesProvider);
  }

  public static AppOpenRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AppOpenRepositoryImpl_Factory(preferencesProvider);
  }

  public static AppOpenRepositoryImpl provideInstance(
      Provider<SharedPreferences> preferencesProvider) {
    return new AppOpenRepositoryImpl(preferencesProvider.get());
  }

  /**
   * Accepts the SharedPreferences directly, for construction outside the provider path.
   */
  public static AppOpenRepositoryImpl newAppOpenRepositoryImpl(
      SharedPreferences preferences) {
    return new AppOpenRepositoryImpl(preferences);
  }
}
