/*
 * Produces the ViewModelProvider.Factory binding for the levels explanation screen. create stores
 * a provider of NoomcoinLevelsExplanationViewModel. get hands that provider to
 * NoomcoinLevelsExplanationModule.INSTANCE.viewModels, and a null result makes it throw.
 */
package com.solveren.programprogress.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.programprogress.levels.NoomcoinLevelsExplanationViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NoomcoinLevelsExplanationModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<NoomcoinLevelsExplanationViewModel> viewModelProvider;

  public NoomcoinLevelsExplanationModule_ViewModelsFactory(
      Provider<NoomcoinLevelsExplanationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The provider itself, not a resolved view model, is passed on, so no
    // NoomcoinLevelsExplanationViewModel is built here; when to build one is left to the returned
    // factory.
    return viewModels(viewModelProvider);
  }

  public static NoomcoinLevelsExplanationModule_ViewModelsFactory create(
      Provider<NoomcoinLevelsExplanationViewModel> viewModelProvider) {
    return new NoomcoinLevelsExplanationModule_ViewModelsFactory(viewModelProvider);
  }

  /**
   * Declared with javax.inject.Provider; dagger.internal.Provider extends it, which lets get pass
   * its field unchanged.
   */
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<NoomcoinLevelsExplanationViewModel> viewModelProvider) {
    return Preconditions.checkNotNullFromProvides(NoomcoinLevelsExplanationModule.INSTANCE.viewModels(viewModelProvider));
  }
}
