/*
 * Supplies MaintenanceModeStartupDialog instances by holding one Provider for each of the dialog's
 * five constructor dependencies and resolving them only when get is called. create wraps a set of
 * providers in a factory. newInstance is the plain constructor call: get uses it, and a caller
 * that already holds the five objects can use it directly. The factory keeps no state beyond the
 * providers, so its methods can be called in any order.
 */
package com.solveren.maintenancemode.appstart;

import android.content.SharedPreferences;

import com.solveren.maintenancemode.MaintenanceCommunityTooltip;
import com.solveren.maintenancemode.MaintenanceModeRepo;
import com.solveren.parameters.Parameters;
import com.solveren.system.Clock;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MaintenanceModeStartupDialog_Factory implements Factory<MaintenanceModeStartupDialog> {
  // Held unresolved until get runs, so building the factory does not build the repository or any
  // other dependency.
  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Parameters> parametersProvider;

  private final Provider<SharedPreferences> maintenancePreferencesProvider;

  private final Provider<MaintenanceCommunityTooltip> maintenanceCommunityTooltipProvider;

  public MaintenanceModeStartupDialog_Factory(
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> maintenancePreferencesProvider,
      Provider<MaintenanceCommunityTooltip> maintenanceCommunityTooltipProvider) {
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.clockProvider = clockProvider;
    this.parametersProvider = parametersProvider;
    this.maintenancePreferencesProvider = maintenancePreferencesProvider;
    this.maintenanceCommunityTooltipProvider = maintenanceCommunityTooltipProvider;
  }

  @Override
  public MaintenanceModeStartupDialog get() {
    // Resolves each provider in constructor order and builds a fresh dialog with new on every
    // call. Whether the five dependencies are shared across calls depends on each provider.
    return newInstance(maintenanceModeRepoProvider.get(), clockProvider.get(), parametersProvider.get(), maintenancePreferencesProvider.get(), maintenanceCommunityTooltipProvider.get());
  }

  public static MaintenanceModeStartupDialog_Factory create(
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider, Provider<Clock> clockProvider,
      Provider<Parameters> parametersProvider,
      Provider<SharedPreferences> maintenancePreferencesProvider,
      Provider<MaintenanceCommunityTooltip> maintenanceCommunityTooltipProvider) {
    return new MaintenanceModeStartupDialog_Factory(maintenanceModeRepoProvider, clockProvider, parametersProvider, maintenancePreferencesProvider, maintenanceCommunityTooltipProvider);
  }

  // Arguments are passed positionally to the dialog's constructor in the order repository, clock,
  // parameters, preferences, tooltip. All five types differ, so a misordered call does not
  // compile.
  public static MaintenanceModeStartupDialog newInstance(MaintenanceModeRepo maintenanceModeRepo,
      Clock clock, Parameters parameters, SharedPreferences maintenancePreferences,
      MaintenanceCommunityTooltip maintenanceCommunityTooltip) {
    return new MaintenanceModeStartupDialog(maintenanceModeRepo, clock, parameters, maintenancePreferences, maintenanceCommunityTooltip);
  }
}
