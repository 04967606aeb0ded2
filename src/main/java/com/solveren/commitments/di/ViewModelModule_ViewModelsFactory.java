/*
 * Produces the ViewModelProvider.Factory from a provider of CommitmentsViewModel, handing the
 * provider itself to ViewModelModule.INSTANCE.viewModels so view models are not created while the
 * factory is built.
 */
package com.solveren.commitments.di;

import androidx.lifecycle.ViewModelProvider;

import com.solveren.commitments.ui.CommitmentsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelModule_ViewModelsFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Never called in this class; its get() is left to the factory it is handed to.
   */
  private final Provider<CommitmentsViewModel> inputProvider;

  public ViewModelModule_ViewModelsFactory(Provider<CommitmentsViewModel> inputProvider) {
    this.inputProvider = inputProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Passes the provider on untouched rather than resolving a view model.
    return viewModels(inputProvider);
  }

  public static ViewModelModule_ViewModelsFactory create(
      Provider<CommitmentsViewModel> inputProvider) {
    return new ViewModelModule_ViewModelsFactory(inputProvider);
  }

  public static ViewModelProvider.Factory viewModels(
      javax.inject.Provider<CommitmentsViewModel> input) {
    // A null factory from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.viewModels(input));
  }
}
