/*
 * Supplies UserStatusRepoImpl instances to Dagger by combining the UserAppStatusRepository with a
 * SettingsTableImpl and SharedPreferences. Every get call fetches all three from their providers
 * and calls the constructor through newInstance. The settings dependency is the concrete
 * SettingsTableImpl class, so its binding must supply that exact type.
 */
package com.solveren.userappstatus;

import android.content.SharedPreferences;

import com.solveren.datasync.settings.SettingsTableImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserStatusRepoImpl_Factory implements Factory<UserStatusRepoImpl> {
  private final Provider<UserAppStatusRepository> userAppStatusRepoProvider;

  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public UserStatusRepoImpl_Factory(Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<SettingsTableImpl> settingsTableProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.userAppStatusRepoProvider = userAppStatusRepoProvider;
    this.settingsTableProvider = settingsTableProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserStatusRepoImpl get() {
    // The values are resolved in the order repository, settings table, then preferences, and a new
    // UserStatusRepoImpl comes from each call.
    return newInstance(userAppStatusRepoProvider.get(), settingsTableProvider.get(), preferencesProvider.get());
  }

  public static UserStatusRepoImpl_Factory create(
      Provider<UserAppStatusRepository> userAppStatusRepoProvider,
      Provider<SettingsTableImpl> settingsTableProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new UserStatusRepoImpl_Factory(userAppStatusRepoProvider, settingsTableProvider, preferencesProvider);
  }

  public static UserStatusRepoImpl newInstance(UserAppStatusRepository userAppStatusRepo,
      SettingsTableImpl settingsTable, SharedPreferences preferences) {
    return new UserStatusRepoImpl(userAppStatusRepo, settingsTable, preferences);
  }
}
