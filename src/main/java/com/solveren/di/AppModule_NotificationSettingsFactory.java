/*
 * Builds NotificationSettings from a SettingsTable and an Android Context through
 * AppModule.notificationSettings. Both dependencies stay unresolved until get(), which fetches
 * them and passes them to the static helper that calls the module and rejects a null result.
 */
package com.solveren.di;

import android.content.Context;

import com.solveren.android.calorific.notifications.NotificationSettings;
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
public final class AppModule_NotificationSettingsFactory implements Factory<NotificationSettings> {
  private final AppModule module;

  private final Provider<SettingsTable> settingsTableProvider;

  // Which Context is supplied is decided by its binding in the graph, not here.
  private final Provider<Context> contextProvider;

  public AppModule_NotificationSettingsFactory(AppModule module,
      Provider<SettingsTable> settingsTableProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.settingsTableProvider = settingsTableProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSettings get() {
    // The settings table is resolved before the context, following Java's left-to-right argument
    // order; a throw from the first skips the second.
    return notificationSettings(module, settingsTableProvider.get(), contextProvider.get());
  }

  public static AppModule_NotificationSettingsFactory create(AppModule module,
      Provider<SettingsTable> settingsTableProvider, Provider<Context> contextProvider) {
    return new AppModule_NotificationSettingsFactory(module, settingsTableProvider, contextProvider);
  }

  public static NotificationSettings notificationSettings(AppModule instance,
      SettingsTable settingsTable, Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.notificationSettings(settingsTable, context));
  }
}
