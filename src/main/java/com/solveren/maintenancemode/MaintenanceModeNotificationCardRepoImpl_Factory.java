/*
 * Creates MaintenanceModeNotificationCardRepoImpl instances for the dependency graph from four
 * providers: Parameters, MaintenanceModeRepo, Context and SharedPreferences. create wraps the
 * providers once. get resolves all four and forwards them to newInstance, which is the only place
 * here that calls the constructor.
 */
package com.solveren.maintenancemode;

import android.content.Context;
import android.content.SharedPreferences;

import com.solveren.parameters.Parameters;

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
public final class MaintenanceModeNotificationCardRepoImpl_Factory implements Factory<MaintenanceModeNotificationCardRepoImpl> {
  private final Provider<Parameters> parametersProvider;

  private final Provider<MaintenanceModeRepo> maintenanceModeRepoProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> maintenancePreferencesProvider;

  // Only stores the providers without calling them, so no dependency is resolved until get runs.
  public MaintenanceModeNotificationCardRepoImpl_Factory(Provider<Parameters> parametersProvider,
      Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> maintenancePreferencesProvider) {
    this.parametersProvider = parametersProvider;
    this.maintenanceModeRepoProvider = maintenanceModeRepoProvider;
    this.contextProvider = contextProvider;
    this.maintenancePreferencesProvider = maintenancePreferencesProvider;
  }

  @Override
  public MaintenanceModeNotificationCardRepoImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // If one throws, the ones after it are not asked and no repo is built. The argument order must
    // match the constructor parameters: parameters, maintenanceModeRepo, context,
    // maintenancePreferences.
    return newInstance(parametersProvider.get(), maintenanceModeRepoProvider.get(), contextProvider.get(), maintenancePreferencesProvider.get());
  }

  public static MaintenanceModeNotificationCardRepoImpl_Factory create(
      Provider<Parameters> parametersProvider, Provider<MaintenanceModeRepo> maintenanceModeRepoProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> maintenancePreferencesProvider) {
    return new MaintenanceModeNotificationCardRepoImpl_Factory(parametersProvider, maintenanceModeRepoProvider, contextProvider, maintenancePreferencesProvider);
  }

  // Static, so code that already holds the four dependencies can build the repo without going
  // through providers.
  public static MaintenanceModeNotificationCardRepoImpl newInstance(Parameters parameters,
      MaintenanceModeRepo maintenanceModeRepo, Context context,
      SharedPreferences maintenancePreferences) {
    return new MaintenanceModeNotificationCardRepoImpl(parameters, maintenanceModeRepo, context, maintenancePreferences);
  }
}
