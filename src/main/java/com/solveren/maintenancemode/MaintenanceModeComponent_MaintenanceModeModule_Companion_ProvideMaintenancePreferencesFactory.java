/*
 * Supplies the SharedPreferences used by the maintenance-mode code. It passes a Context from its
 * provider to the companion method provideMaintenancePreferences on
 * MaintenanceModeComponent.MaintenanceModeModule. get pulls the Context again on each call, and
 * the static provideMaintenancePreferences lets a caller that already has a Context skip the
 * provider.
 */
package com.solveren.maintenancemode;

import android.content.Context;
import android.content.SharedPreferences;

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
public final class MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideMaintenancePreferences(contextProvider.get());
  }

  public static MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory create(
      Provider<Context> contextProvider) {
    return new MaintenanceModeComponent_MaintenanceModeModule_Companion_ProvideMaintenancePreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideMaintenancePreferences(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this method never hands a null SharedPreferences to its callers.
    return Preconditions.checkNotNullFromProvides(MaintenanceModeComponent.MaintenanceModeModule.Companion.provideMaintenancePreferences(context));
  }
}
