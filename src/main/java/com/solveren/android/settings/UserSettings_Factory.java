/*
 * Dagger factory that builds UserSettings from two providers, one for the app Context and one for
 * the SettingsTable. create wraps the providers, and get asks both of them for a value on each
 * call, then passes the values to newInstance, which calls the constructor.
 */
package com.solveren.android.settings;

import android.content.Context;

import com.solveren.datasync.settings.SettingsTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserSettings_Factory implements Factory<UserSettings> {
  private final Provider<Context> appContextProvider;

  private final Provider<SettingsTable> settingsTableProvider;

  public UserSettings_Factory(Provider<Context> appContextProvider,
      Provider<SettingsTable> settingsTableProvider) {
    this.appContextProvider = appContextProvider;
    this.settingsTableProvider = settingsTableProvider;
  }

  @Override
  public UserSettings get() {
    // Each call constructs a new UserSettings; this factory keeps no instance.
    return newInstance(appContextProvider.get(), settingsTableProvider.get());
  }

  public static UserSettings_Factory create(Provider<Context> appContextProvider,
      Provider<SettingsTable> settingsTableProvider) {
    return new UserSettings_Factory(appContextProvider, settingsTableProvider);
  }

  public static UserSettings newInstance(Context appContext, SettingsTable settingsTable) {
    return new UserSettings(appContext, settingsTable);
  }
}
