/*
 * Dagger factory for OnboardingStateRepository, which takes account SharedPreferences,
 * FirebaseAnalytics and a Moshi instance. get() reads the three providers in constructor order and
 * hands the values to newInstance, so each call builds a new repository. create() only stores the
 * providers, and newInstance lets callers that already have the values skip them.
 */
package com.solveren.account;

import android.content.SharedPreferences;
import com.solveren.service.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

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
public final class OnboardingStateRepository_Factory implements Factory<OnboardingStateRepository> {
  private final Provider<SharedPreferences> accountPreferencesProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public OnboardingStateRepository_Factory(Provider<SharedPreferences> accountPreferencesProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Moshi> moshiProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public OnboardingStateRepository get() {
    // Providers are read left to right on each call; an exception from any of them propagates
    // before the constructor runs.
    return newInstance(accountPreferencesProvider.get(), analyticsProvider.get(), moshiProvider.get());
  }

  public static OnboardingStateRepository_Factory create(Provider<SharedPreferences> accountPreferencesProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<Moshi> moshiProvider) {
    return new OnboardingStateRepository_Factory(accountPreferencesProvider, analyticsProvider, moshiProvider);
  }

  // Argument order must match the OnboardingStateRepository constructor: preferences, then
  // analytics, then Moshi.
  public static OnboardingStateRepository newInstance(SharedPreferences accountPreferences, FirebaseAnalytics analytics, Moshi moshi) {
    return new OnboardingStateRepository(accountPreferences, analytics, moshi);
  }
}
