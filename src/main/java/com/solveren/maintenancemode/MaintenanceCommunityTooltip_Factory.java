/*
 * Builds MaintenanceCommunityTooltip objects for the dependency graph from two providers, one for
 * SharedPreferences and one for MaintenanceModeRepo. The graph calls create once to wrap the
 * providers. Each later get call pulls a value from both providers and hands them to newInstance.
 * Callers that already hold the two objects can call newInstance directly.
 */
package com.solveren.maintenancemode;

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
public final class MaintenanceCommunityTooltip_Factory implements Factory<MaintenanceCommunityTooltip> {
  private final Provider<SharedPreferences> maintenancePreferencesProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  public MaintenanceCommunityTooltip_Factory(
      Provider<SharedPreferences> maintenancePreferencesProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider) {
    this.maintenancePreferencesProvider = maintenancePreferencesProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
  }

  @Override
  public MaintenanceCommunityTooltip get() {
    // Both providers are asked on every call, so whether tooltips share one preferences object and
    // repo depends on how those providers are bound.
    return newInstance(maintenancePreferencesProvider.get(), maintenanceModeRepoProvider.get());
  }

  public static MaintenanceCommunityTooltip_Factory create(
      Provider<SharedPreferences> maintenancePreferencesProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider) {
    return new MaintenanceCommunityTooltip_Factory(maintenancePreferencesProvider, maintenanceModeRepoProvider);
  }

  public static MaintenanceCommunityTooltip newInstance(
      SharedPreferences maintenancePreferences, MaintenanceModeRepo maintenanceModeRepo) {
    return new MaintenanceCommunityTooltip(maintenancePreferences, maintenanceModeRepo);
  }
}
