/*
 * Obtains a CommitmentsViewModel by passing a ViewModelProvider to
 * CommitmentInputModule.INSTANCE.viewModel. get() resolves the ViewModelProvider on each call and
 * goes through the static viewModel method, which rejects a null result with NullPointerException;
 * create() wraps the provider. This factory keeps no reference, so any reuse of the view model
 * across calls rests on the module and the ViewModelProvider it is given.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommitmentInputModule_ViewModelFactory implements Factory<CommitmentsViewModel> {
  private final Provider<ViewModelProvider> viewModelsProvider;

  public CommitmentInputModule_ViewModelFactory(Provider<ViewModelProvider> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public CommitmentsViewModel get() {
    return viewModel(viewModelsProvider.get());
  }

  public static CommitmentInputModule_ViewModelFactory create(
      Provider<ViewModelProvider> viewModelsProvider) {
    return new CommitmentInputModule_ViewModelFactory(viewModelsProvider);
  }

  public static CommitmentsViewModel viewModel(ViewModelProvider viewModels) {
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.viewModel(viewModels));
  }
}
