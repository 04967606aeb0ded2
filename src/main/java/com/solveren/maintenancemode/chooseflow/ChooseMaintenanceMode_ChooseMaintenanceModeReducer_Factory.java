/*
 * Builds ChooseMaintenanceMode.ChooseMaintenanceModeReducer instances, the type that
 * ChooseMaintenanceModeActivity_MembersInjector writes into the activity's reducer field. It holds
 * a Provider for the reducer's only dependency, the maintenance-mode repository, and resolves it
 * only inside get.
 */
package com.solveren.maintenancemode.chooseflow;

import com.solveren.maintenancemode.MaintenanceModeRepo;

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
public final class ChooseMaintenanceMode_ChooseMaintenanceModeReducer_Factory implements Factory<ChooseMaintenanceMode.ChooseMaintenanceModeReducer> {
  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  public ChooseMaintenanceMode_ChooseMaintenanceModeReducer_Factory(
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider) {
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
  }

  @Override
  public ChooseMaintenanceMode.ChooseMaintenanceModeReducer get() {
    // Each call constructs a new reducer, which receives whatever repository the provider returns
    // at that moment.
    return newInstance(maintenanceModeRepoProvider.get());
  }

  public static ChooseMaintenanceMode_ChooseMaintenanceModeReducer_Factory create(
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider) {
    return new ChooseMaintenanceMode_ChooseMaintenanceModeReducer_Factory(maintenanceModeRepoProvider);
  }

  // Builds a reducer without a Provider, for callers that already have the repository.
  public static ChooseMaintenanceMode.ChooseMaintenanceModeReducer newInstance(
      MaintenanceModeRepo maintenanceModeRepo) {
    return new ChooseMaintenanceMode.ChooseMaintenanceModeReducer(maintenanceModeRepo);
  }
}
