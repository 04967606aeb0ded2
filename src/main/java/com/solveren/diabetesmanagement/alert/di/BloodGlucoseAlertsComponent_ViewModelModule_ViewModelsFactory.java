/*
 * Turns the module's viewModels binding into a Factory that yields a ViewModelProvider.Factory.
 * get() defers to the static viewModels, which hands the settings view model provider to
 * ViewModelModule.INSTANCE and rejects a null result.
 */
package com.solveren.diabetesmanagement.alert.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.diabetesmanagement.alert.BloodGlucoseAlertsSettingsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BloodGlucoseAlertsComponent_ViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<BloodGlucoseAlertsSettingsViewModel> viewModelProvider;

  public BloodGlucoseAlertsComponent_ViewModelModule_ViewModelsFactory(
      Provider<BloodGlucoseAlertsSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModels(viewModelProvider);
  }

  public static BloodGlucoseAlertsComponent_ViewModelModule_ViewModelsFactory create(
      Provider<BloodGlucoseAlertsSettingsViewModel> viewModelProvider) {
    return new BloodGlucoseAlertsComponent_ViewModelModule_ViewModelsFactory(viewModelProvider);
  }

  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<BloodGlucoseAlertsSettingsViewModel> viewModelProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null factory. The provider is passed on without calling get(), so no settings view model
    // is built in this method.
    return Preconditions.checkNotNullFromProvides(BloodGlucoseAlertsComponent.ViewModelModule.INSTANCE.viewModels(viewModelProvider));
  }
}
