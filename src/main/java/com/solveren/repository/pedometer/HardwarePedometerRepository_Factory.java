/*
 * Supplies HardwarePedometerRepository objects to Dagger, each built from a SharedPreferences
 * value that the one stored provider returns when get() runs.
 */
package com.solveren.repository.pedometer;

import android.content.SharedPreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HardwarePedometerRepository_Factory implements Factory<HardwarePedometerRepository> {
  // Neither this field nor the constructor is null-checked, so a null provider shows up only as a
  // NullPointerException when get() calls it.
  private final Provider<SharedPreferences> hardwarePedometerPreferencesProvider;

  public HardwarePedometerRepository_Factory(
      Provider<SharedPreferences> hardwarePedometerPreferencesProvider) {
    this.hardwarePedometerPreferencesProvider = hardwarePedometerPreferencesProvider;
  }

  @Override
  public HardwarePedometerRepository get() {
    // Asks the provider for the preferences on every call and wraps them in a new repository, so
    // two calls yield two repository objects, possibly over the same preferences.
    return newInstance(hardwarePedometerPreferencesProvider.get());
  }

  public static HardwarePedometerRepository_Factory create(
      Provider<SharedPreferences> hardwarePedometerPreferencesProvider) {
    return new HardwarePedometerRepository_Factory(hardwarePedometerPreferencesProvider);
  }

  // Lets callers that already hold the preferences build the repository without a provider.
  public static HardwarePedometerRepository newInstance(
      SharedPreferences hardwarePedometerPreferences) {
    return new HardwarePedometerRepository(hardwarePedometerPreferences);
  }
}
