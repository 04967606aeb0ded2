/*
 * Builds CalorieAdjustmentAcknowledgementRepoImpl objects for dependency injection around a
 * Preferences DataStore taken from a provider.
 */
package com.solveren.calorie;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records a Singleton scope and the CalorieAdjustmentPreferences qualifier, so the
 * injected DataStore is the one bound under that qualifier; get() itself still builds a new
 * repository on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.solveren.calorie.CalorieAdjustmentPreferences")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalorieAdjustmentAcknowledgementRepoImpl_Factory implements Factory<CalorieAdjustmentAcknowledgementRepoImpl> {
  private final Provider<DataStore<Preferences>> adjustmentPrefsProvider;

  public CalorieAdjustmentAcknowledgementRepoImpl_Factory(Provider<DataStore<Preferences>> adjustmentPrefsProvider) {
    this.adjustmentPrefsProvider = adjustmentPrefsProvider;
  }

  @Override
  public CalorieAdjustmentAcknowledgementRepoImpl get() {
    // Requests the DataStore from the provider anew on each call before wrapping it.
    return newInstance(adjustmentPrefsProvider.get());
  }

  public static CalorieAdjustmentAcknowledgementRepoImpl_Factory create(Provider<DataStore<Preferences>> adjustmentPrefsProvider) {
    return new CalorieAdjustmentAcknowledgementRepoImpl_Factory(adjustmentPrefsProvider);
  }

  // Wraps a DataStore the caller already holds, bypassing the provider.
  public static CalorieAdjustmentAcknowledgementRepoImpl newInstance(DataStore<Preferences> adjustmentPrefs) {
    return new CalorieAdjustmentAcknowledgementRepoImpl(adjustmentPrefs);
  }
}
