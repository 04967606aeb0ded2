/*
 * Dagger factory that builds an OnboardingStateRepository from account SharedPreferences, an
 * analytics object and a Moshi instance. get resolves all three providers on each call and returns
 * a fresh repository, so no instance is cached here. create wraps the providers for use in a
 * component, and newOnboardingStateRepository takes ready values.
 */
package com.solveren.repository.account;

import android.content.SharedPreferences;

import com.solveren.service.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingStateRepository_Factory implements Factory<OnboardingStateRepository> {
  private final Provider<SharedPreferences> accountPreferencesProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<Moshi> moshiProvider;

  public OnboardingStateRepository_Factory(
      Provider<SharedPreferences> accountPreferencesProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Moshi> moshiProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public OnboardingStateRepository get() {
    return provideInstance(accountPreferencesProvider, analyticsProvider, moshiProvider);
  }

  public static OnboardingStateRepository_Factory create(
      Provider<SharedPreferences> accountPreferencesProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Moshi> moshiProvider) {
    return new OnboardingStateRepository_Factory(accountPreferencesProvider, analyticsProvider, moshiProvider);
  }

  public static OnboardingStateRepository provideInstance(
      Provider<SharedPreferences> accountPreferencesProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<Moshi> moshiProvider) {
    // Providers are resolved in constructor order: preferences, then analytics, then Moshi. An
    // exception thrown by any provider's get propagates out of this call.
    return new OnboardingStateRepository(accountPreferencesProvider.get(), analyticsProvider.get(), moshiProvider.get());
  }

  public static OnboardingStateRepository newOnboardingStateRepository(
      SharedPreferences accountPreferences, FirebaseAnalytics analytics, Moshi moshi) {
    // Bypasses the providers entirely, so the caller supplies all three dependencies.
    return new OnboardingStateRepository(accountPreferences, analytics, moshi);
  }
}
