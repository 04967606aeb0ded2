/*
 * Supplies the user settings object from a Context and a SettingsTable. get() resolves both and
 * passes them to the companion module's userSettings method, rejecting a null result. The
 * SettingsTable parameter is the interface type that LegacyModule_Companion_IsettingsTableFactory
 * produces.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.settings.UserSettings;
import com.solveren.datasync.settings.SettingsTable;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LegacyModule_Companion_UserSettingsFactory implements Factory<UserSettings> {
  private final Provider<Context> contextProvider;

  // Typed as the SettingsTable interface rather than SettingsTableImpl. Resolved only when get()
  // runs.
  private final Provider<SettingsTable> settingsTableProvider;

  public LegacyModule_Companion_UserSettingsFactory(Provider<Context> contextProvider,
      Provider<SettingsTable> settingsTableProvider) {
    this.contextProvider = contextProvider;
    this.settingsTableProvider = settingsTableProvider;
  }

  @Override
  public UserSettings get() {
    // The Context is requested before the settings table, following Java's left-to-right argument
    // evaluation.
    return userSettings(contextProvider.get(), settingsTableProvider.get());
  }

  public static LegacyModule_Companion_UserSettingsFactory create(Provider<Context> contextProvider,
      Provider<SettingsTable> settingsTableProvider) {
    return new LegacyModule_Companion_UserSettingsFactory(contextProvider, settingsTableProvider);
  }

  // Needs no factory instance. A null from the module method throws NullPointerException through
  // checkNotNullFromProvides.
  public static UserSettings userSettings(Context context, SettingsTable settingsTable) {
    return Preconditions.checkNotNullFromProvides(LegacyModule.Companion.userSettings(context, settingsTable));
  }
}
