/*
 * Produces the ViewModelProvider.Factory the deep-dive activity uses, by passing a
 * DeepDiveViewModel provider to viewModels on the ViewModelModule.INSTANCE object. The component
 * calls the static viewModels directly with its own view model provider, and get() does the same
 * with the stored one.
 */
package com.solveren.diabetesmanagement.deepdive.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.diabetesmanagement.deepdive.DeepDiveViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepDiveComponent_ViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<DeepDiveViewModel> viewModelProvider;

  public DeepDiveComponent_ViewModelModule_ViewModelsFactory(
      Provider<DeepDiveViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModels(viewModelProvider);
  }

  public static DeepDiveComponent_ViewModelModule_ViewModelsFactory create(
      Provider<DeepDiveViewModel> viewModelProvider) {
    return new DeepDiveComponent_ViewModelModule_ViewModelsFactory(viewModelProvider);
  }

  /**
   * Takes a javax.inject.Provider, and the dagger.internal.Provider passed by get() and by the
   * component is accepted because it is a subtype. A null factory from the module throws here.
   */
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<DeepDiveViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(DeepDiveComponent.ViewModelModule.INSTANCE.viewModels(viewModelProvider));
  }
}
