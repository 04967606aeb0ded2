/*
 * Supplies the ViewModelProvider.Factory produced by NoomcoinRewardsModule.Companion.viewModels,
 * handing it the NoomcoinRewardsViewModel provider itself rather than one view model.
 */
package com.solveren.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.ui.noomcoin.rewards.NoomcoinRewardsViewModel;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NoomcoinRewardsModule_Companion_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<NoomcoinRewardsViewModel> viewModelProvider;

  public NoomcoinRewardsModule_Companion_ViewModelsFactory(
      Provider<NoomcoinRewardsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  // Passing the provider, not provider.get(), defers view model creation to the returned factory,
  // which can ask for an instance whenever it needs one.
  @Override
  public ViewModelProvider.Factory get() {
    return viewModels(viewModelProvider);
  }

  public static NoomcoinRewardsModule_Companion_ViewModelsFactory create(
      Provider<NoomcoinRewardsViewModel> viewModelProvider) {
    return new NoomcoinRewardsModule_Companion_ViewModelsFactory(viewModelProvider);
  }

  // Takes a javax.inject.Provider, and the dagger.internal.Provider field is accepted because that
  // type extends it. A null result from the module method raises NullPointerException.
  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<NoomcoinRewardsViewModel> viewModel) {
    return Preconditions.checkNotNullFromProvides(NoomcoinRewardsModule.Companion.viewModels(viewModel));
  }
}
