/*
 * Builds UpgradePendingInterstitialRepo objects for Dagger from one Android SharedPreferences
 * provider. Each get call resolves the provider and passes the value to newInstance, which calls
 * the constructor, so each call returns a new repository.
 */
package com.solveren.repository.curriculum;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpgradePendingInterstitialRepo_Factory implements Factory<UpgradePendingInterstitialRepo> {
  /**
   * Resolved only inside get, never during construction.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public UpgradePendingInterstitialRepo_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UpgradePendingInterstitialRepo get() {
    // Asks the provider for SharedPreferences anew on every call.
    return newInstance(preferencesProvider.get());
  }

  public static UpgradePendingInterstitialRepo_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new UpgradePendingInterstitialRepo_Factory(preferencesProvider);
  }

  public static UpgradePendingInterstitialRepo newInstance(SharedPreferences preferences) {
    return new UpgradePendingInterstitialRepo(preferences);
  }
}
