/*
 * Turns a provider of LogBloodGlucoseViewModel into a ViewModelProvider.Factory by delegating to
 * the viewModels method of the ViewModelModule singleton. The component calls the static
 * viewModels method directly instead of creating this class.
 */
package com.solveren.diabetesmanagement.log.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.diabetesmanagement.log.LogBloodGlucoseViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogBloodGlucoseComponent_ViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<LogBloodGlucoseViewModel> viewModelProvider;

  public LogBloodGlucoseComponent_ViewModelModule_ViewModelsFactory(
      Provider<LogBloodGlucoseViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each get() calls the module again with the same stored provider.
    return viewModels(viewModelProvider);
  }

  public static LogBloodGlucoseComponent_ViewModelModule_ViewModelsFactory create(
      Provider<LogBloodGlucoseViewModel> viewModelProvider) {
    return new LogBloodGlucoseComponent_ViewModelModule_ViewModelsFactory(viewModelProvider);
  }

  /**
   * The parameter has the javax.inject Provider type, so the dagger.internal Provider held by the
   * component can be passed in. A null result from the module throws NullPointerException.
   */
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<LogBloodGlucoseViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(LogBloodGlucoseComponent.ViewModelModule.INSTANCE.viewModels(viewModelProvider));
  }
}
