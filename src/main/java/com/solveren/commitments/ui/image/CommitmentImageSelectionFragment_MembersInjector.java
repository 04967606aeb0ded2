/*
 * Injects a CommitmentsViewModel into CommitmentImageSelectionFragment by assigning its viewModel
 * field directly. injectMembers resolves the provider and delegates to the static injectViewModel,
 * which callers can also use on its own with a view model already in hand.
 */
package com.solveren.commitments.ui.image;

import com.solveren.commitments.ui.CommitmentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommitmentImageSelectionFragment_MembersInjector implements MembersInjector<CommitmentImageSelectionFragment> {
  private final Provider<CommitmentsViewModel> viewModelProvider;

  public CommitmentImageSelectionFragment_MembersInjector(
      Provider<CommitmentsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommitmentImageSelectionFragment> create(
      Provider<CommitmentsViewModel> viewModelProvider) {
    return new CommitmentImageSelectionFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommitmentImageSelectionFragment instance) {
    // The provider is asked again on each call, so injecting the same fragment twice replaces its
    // view model with whatever the provider returns the second time.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solveren.commitments.ui.image.CommitmentImageSelectionFragment.viewModel")
  public static void injectViewModel(CommitmentImageSelectionFragment instance,
      CommitmentsViewModel viewModel) {
    // Plain field write, so the fragment's viewModel field must be visible from this package and
    // cannot be private.
    instance.viewModel = viewModel;
  }
}
