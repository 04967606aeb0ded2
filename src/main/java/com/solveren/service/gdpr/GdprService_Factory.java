/*
 * Dagger factory for GdprService that supplies a SettingsTableImpl and a Clock. Both are fetched
 * through providers only when get() is called, then passed to newInstance, which calls the
 * GdprService constructor. create is a static alias for the constructor.
 */
package com.solveren.service.gdpr;

import com.solveren.datasync.settings.SettingsTableImpl;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GdprService_Factory implements Factory<GdprService> {
  private final Provider<SettingsTableImpl> settingsTableProvider;

  private final Provider<Clock> clockProvider;

  public GdprService_Factory(Provider<SettingsTableImpl> settingsTableProvider,
      Provider<Clock> clockProvider) {
    this.settingsTableProvider = settingsTableProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Resolves settingsTableProvider before clockProvider and returns a new GdprService each time.
   */
  @Override
  public GdprService get() {
    return newInstance(settingsTableProvider.get(), clockProvider.get());
  }

  public static GdprService_Factory create(Provider<SettingsTableImpl> settingsTableProvider,
      Provider<Clock> clockProvider) {
    return new GdprService_Factory(settingsTableProvider, clockProvider);
  }

  public static GdprService newInstance(SettingsTableImpl settingsTable, Clock clock) {
    return new GdprService(settingsTable, clock);
  }
}
