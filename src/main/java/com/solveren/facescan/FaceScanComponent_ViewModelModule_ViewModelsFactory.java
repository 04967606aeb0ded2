/*
 * Supplies a ViewModelProvider.Factory by passing the FaceScanViewModel provider itself, not a
 * built view model, to ViewModelModule.INSTANCE.viewModels, and rejects a null result.
 */
package com.solveren.facescan;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaceScanComponent_ViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<FaceScanViewModel> viewModelProvider;

  public FaceScanComponent_ViewModelModule_ViewModelsFactory(
      Provider<FaceScanViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No FaceScanViewModel is created here. The provider goes in as is, so building happens only
    // when the returned factory invokes it.
    return viewModels(viewModelProvider);
  }

  public static FaceScanComponent_ViewModelModule_ViewModelsFactory create(
      Provider<FaceScanViewModel> viewModelProvider) {
    return new FaceScanComponent_ViewModelModule_ViewModelsFactory(viewModelProvider);
  }

  /**
   * Typed as javax.inject.Provider. The dagger.internal.Provider field is accepted because it
   * extends that interface.
   */
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<FaceScanViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(FaceScanComponent.ViewModelModule.INSTANCE.viewModels(viewModelProvider));
  }
}
