/*
 * Builds EnrollmentRepository around a SharedPreferences instance supplied through a provider,
 * calling its constructor directly on every get.
 */
package com.solveren.program.enrollment;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentRepository_Factory implements Factory<EnrollmentRepository> {
  /**
   * The SharedPreferences binding resolved here decides which preferences the repository is given.
   */
  private final Provider<SharedPreferences> accountPreferencesProvider;

  public EnrollmentRepository_Factory(Provider<SharedPreferences> accountPreferencesProvider) {
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public EnrollmentRepository get() {
    // Resolves the preferences only now, so creating this factory does not load them.
    return newInstance(accountPreferencesProvider.get());
  }

  public static EnrollmentRepository_Factory create(
      Provider<SharedPreferences> accountPreferencesProvider) {
    return new EnrollmentRepository_Factory(accountPreferencesProvider);
  }

  /**
   * Static path for callers that already have the preferences, skipping the provider; it adds no
   * null check.
   */
  public static EnrollmentRepository newInstance(SharedPreferences accountPreferences) {
    return new EnrollmentRepository(accountPreferences);
  }
}
