/*
 * Constructs InstallationUuidProvider from a SharedPreferences instance. get() takes the
 * preferences from preferencesProvider and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.solveren.analytics;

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
    "rawtypes"
})
public final class InstallationUuidProvider_Factory implements Factory<InstallationUuidProvider> {
  private final Provider<SharedPreferences> preferencesProvider;

  public InstallationUuidProvider_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InstallationUuidProvider get() {
    // There is no module method in between, so no null check is applied; a new provider object is
    // made on every call.
    return newInstance(preferencesProvider.get());
  }

  public static InstallationUuidProvider_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new InstallationUuidProvider_Factory(preferencesProvider);
  }

  public static InstallationUuidProvider newInstance(SharedPreferences preferences) {
    return new InstallationUuidProvider(preferences);
  }
}
