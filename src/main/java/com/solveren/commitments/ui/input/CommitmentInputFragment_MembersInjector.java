/*
 * Sets the viewModel field of a CommitmentInputFragment through Dagger. create wraps a
 * CommitmentsViewModel provider. injectMembers asks that provider for an instance on each call and
 * passes it to the static injectViewModel, which assigns the field directly.
 */
package com.solveren.commitments.ui.input;

import com.solveren.commitments.ui.CommitmentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CommitmentInputFragment_MembersInjector implements MembersInjector<CommitmentInputFragment> {
  private final Provider<CommitmentsViewModel> viewModelProvider;

  public CommitmentInputFragment_MembersInjector(Provider<CommitmentsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CommitmentInputFragment> create(
      Provider<CommitmentsViewModel> viewModelProvider) {
    return new CommitmentInputFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CommitmentInputFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solveren.commitments.ui.input.CommitmentInputFragment.viewModel")
  public static void injectViewModel(CommitmentInputFragment instance, CommitmentsViewModel viewModel) {
    // The field is assigned directly, so viewModel must be visible from this package and cannot be
    // private in the fragment.
    instance.viewModel = viewModel;
  }
}
