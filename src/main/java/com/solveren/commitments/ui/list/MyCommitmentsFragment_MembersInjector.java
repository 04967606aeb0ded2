/*
 * Supplies the viewModel field of a MyCommitmentsFragment through Dagger. The provider held since
 * construction is asked for a CommitmentsViewModel each time injectMembers runs. The value goes to
 * the static injectViewModel, which writes the field directly.
 */
package com.solveren.commitments.ui.list;

import com.solveren.commitments.ui.CommitmentsViewModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MyCommitmentsFragment_MembersInjector implements MembersInjector<MyCommitmentsFragment> {
  private final Provider<CommitmentsViewModel> viewModelProvider;

  public MyCommitmentsFragment_MembersInjector(Provider<CommitmentsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MyCommitmentsFragment> create(
      Provider<CommitmentsViewModel> viewModelProvider) {
    return new MyCommitmentsFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(MyCommitmentsFragment instance) {
    // Each injection calls get() again, so the fragment receives whatever instance the provider's
    // binding yields at that moment.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.solveren.commitments.ui.list.MyCommitmentsFragment.viewModel")
  public static void injectViewModel(MyCommitmentsFragment instance, CommitmentsViewModel viewModel) {
    // A direct write like this needs a field that is not private in MyCommitmentsFragment.
    instance.viewModel = viewModel;
  }
}
