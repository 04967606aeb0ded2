/*
 * Creates an EnrollmentRepository backed by the SharedPreferences that accountPreferencesProvider
 * returns. get() and the static provideInstance share one path: the provider is queried on each
 * call, and a new repository wraps the result.
 */
package com.solveren.repository.program;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnrollmentRepository_Factory implements Factory<EnrollmentRepository> {
  /**
   * The field holds a Provider rather than a resolved value, so the preferences are looked up at
   * each get() instead of when this factory is built.
   */
  private final Provider<SharedPreferences> accountPreferencesProvider;

  public EnrollmentRepository_Factory(Provider<SharedPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public EnrollmentRepository get() {
    return provideInstance(accountPreferencesProvider);
  }

  public static EnrollmentRepository_Factory create(
      Provider<SharedPreferences> accountPreferencesProvider) {
    return new EnrollmentRepository_Factory(accountPreferencesProvider);
  }

  public static EnrollmentRepository provideInstance(
      Provider<SharedPreferences> accountPreferencesProvider) {
    return new EnrollmentRepository(accountPreferencesProvider.get());
  }

  public static EnrollmentRepository newEnrollmentRepository(
      SharedPreferences accountPreferences) {
    return new EnrollmentRepository(accountPreferences);
  }
}
