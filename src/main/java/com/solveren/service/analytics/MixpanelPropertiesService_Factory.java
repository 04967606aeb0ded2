/*
 * Builds MixpanelPropertiesService objects for dependency injection. The factory stores one
 * provider for each constructor dependency. Each get() resolves a Context, a Clock and a
 * SettingsTable from those providers and hands them to newInstance, which calls the constructor.
 * The static create and newInstance give callers the same two paths without using the factory
 * constructor.
 */
package com.solveren.service.analytics;

import android.content.Context;

import com.solveren.datasync.settings.SettingsTable;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixpanelPropertiesService_Factory implements Factory<MixpanelPropertiesService> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get() runs, and
   * each call asks the providers again.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<SettingsTable> settingsTableProvider;

  public MixpanelPropertiesService_Factory(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<SettingsTable> settingsTableProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.settingsTableProvider = settingsTableProvider;
  }

  @Override
  public MixpanelPropertiesService get() {
    return newInstance(contextProvider.get(), clockProvider.get(), settingsTableProvider.get());
  }

  public static MixpanelPropertiesService_Factory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<SettingsTable> settingsTableProvider) {
    return new MixpanelPropertiesService_Factory(contextProvider, clockProvider, settingsTableProvider);
  }

  public static MixpanelPropertiesService newInstance(Context context, Clock clock,
      SettingsTable settingsTable) {
    return new MixpanelPropertiesService(context, clock, settingsTable);
  }
}
