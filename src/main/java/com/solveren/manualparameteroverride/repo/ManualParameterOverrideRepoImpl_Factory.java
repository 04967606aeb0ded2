/*
 * Supplies ManualParameterOverrideRepoImpl to Dagger. get pulls a preferences DataStore and a
 * Moshi from the two providers held since construction and hands them to newInstance, which calls
 * the repo's constructor.
 */
package com.solveren.manualparameteroverride.repo;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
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
public final class ManualParameterOverrideRepoImpl_Factory implements Factory<ManualParameterOverrideRepoImpl> {
  // Both providers are resolved on every get call, so each call builds a new repo. Whether the
  // DataStore and Moshi are shared depends on how these providers are bound.
  private final Provider<DataStore<Preferences>> parametersPrefsProvider;

  private final Provider<Moshi> moshiProvider;

  public ManualParameterOverrideRepoImpl_Factory(Provider<DataStore<Preferences>> parametersPrefsProvider,
      Provider<Moshi> moshiProvider) {
    this.parametersPrefsProvider = parametersPrefsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ManualParameterOverrideRepoImpl get() {
    // DataStore comes first, then Moshi, matching the constructor's parameter order.
    return newInstance(parametersPrefsProvider.get(), moshiProvider.get());
  }

  public static ManualParameterOverrideRepoImpl_Factory create(Provider<DataStore<Preferences>> parametersPrefsProvider,
      Provider<Moshi> moshiProvider) {
    return new ManualParameterOverrideRepoImpl_Factory(parametersPrefsProvider, moshiProvider);
  }

  // Lets callers that already hold both values build the repo without going through providers.
  public static ManualParameterOverrideRepoImpl newInstance(DataStore<Preferences> parametersPrefs, Moshi moshi) {
    return new ManualParameterOverrideRepoImpl(parametersPrefs, moshi);
  }
}
