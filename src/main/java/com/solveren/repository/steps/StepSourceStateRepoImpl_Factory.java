/*
 * Supplies StepSourceStateRepoImpl instances from three providers: a settings table, a Moshi
 * instance and shared preferences. get resolves each provider once per call and passes the values
 * to newInstance, which invokes the constructor, so every get returns a new repository object.
 */
package com.solveren.repository.steps;

import android.content.SharedPreferences;

import com.solveren.datasync.settings.SettingsTableImpl;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepSourceStateRepoImpl_Factory implements Factory<StepSourceStateRepoImpl> {
  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Keeps the providers unresolved; their values are fetched only inside get.
   */
  public StepSourceStateRepoImpl_Factory(Provider<SettingsTableImpl> settingsTableProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> preferencesProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StepSourceStateRepoImpl get() {
    // Values are fetched in constructor parameter order (settings table, then Moshi, then
    // preferences) and must stay matched to newInstance by position.
    return newInstance(settingsTableProvider.get(), moshiProvider.get(), preferencesProvider.get());
  }

  public static StepSourceStateRepoImpl_Factory create(
      Provider<SettingsTableImpl> settingsTableProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new StepSourceStateRepoImpl_Factory(settingsTableProvider, moshiProvider, preferencesProvider);
  }

  public static StepSourceStateRepoImpl newInstance(SettingsTableImpl settingsTable, Moshi moshi,
      SharedPreferences preferences) {
    return new StepSourceStateRepoImpl(settingsTable, moshi, preferences);
  }
}
