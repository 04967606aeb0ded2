/*
 * Creates CommitmentsViewModel from three Store instances: one for commitment input, one for image
 * selection and one for the commitments list. Each store is typed by its own state class and its
 * own Action type. get() resolves all three providers and passes them to the view model
 * constructor through newInstance. A new view model is built per get(), while whether stores are
 * shared depends on how the store providers are bound.
 */
package com.solveren.commitments.ui;

import com.solveren.commitments.domain.image.ImageSelectionState;
import com.solveren.commitments.domain.input.Action;
import com.solveren.commitments.domain.input.CommitmentInputState;
import com.solveren.commitments.domain.list.MyCommitmentsState;
import com.solveren.tea.Store;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommitmentsViewModel_Factory implements Factory<CommitmentsViewModel> {
  // Action here is the imported input-package Action. The other two stores spell out their Action
  // classes in full because all three share the simple name Action.
  private final Provider<Store<CommitmentInputState, Action>> inputStoreProvider;

  private final Provider<Store<ImageSelectionState, com.solveren.commitments.domain.image.Action>> imageSelectionStoreProvider;

  private final Provider<Store<MyCommitmentsState, com.solveren.commitments.domain.list.Action>> listStoreProvider;

  public CommitmentsViewModel_Factory(
      Provider<Store<CommitmentInputState, Action>> inputStoreProvider,
      Provider<Store<ImageSelectionState, com.solveren.commitments.domain.image.Action>> imageSelectionStoreProvider,
      Provider<Store<MyCommitmentsState, com.solveren.commitments.domain.list.Action>> listStoreProvider) {
    this.inputStoreProvider = inputStoreProvider;
    this.imageSelectionStoreProvider = imageSelectionStoreProvider;
    this.listStoreProvider = listStoreProvider;
  }

  @Override
  public CommitmentsViewModel get() {
    // Stores are fetched in input, image selection, list order on every call.
    return newInstance(inputStoreProvider.get(), imageSelectionStoreProvider.get(), listStoreProvider.get());
  }

  public static CommitmentsViewModel_Factory create(
      Provider<Store<CommitmentInputState, Action>> inputStoreProvider,
      Provider<Store<ImageSelectionState, com.solveren.commitments.domain.image.Action>> imageSelectionStoreProvider,
      Provider<Store<MyCommitmentsState, com.solveren.commitments.domain.list.Action>> listStoreProvider) {
    return new CommitmentsViewModel_Factory(inputStoreProvider, imageSelectionStoreProvider, listStoreProvider);
  }

  // The three stores differ only in type arguments, so passing them in the wrong order fails to
  // compile rather than silently mixing them up.
  public static CommitmentsViewModel newInstance(
      Store<CommitmentInputState, Action> inputStore,
      Store<ImageSelectionState, com.solveren.commitments.domain.image.Action> imageSelectionStore,
      Store<MyCommitmentsState, com.solveren.commitments.domain.list.Action> listStore) {
    return new CommitmentsViewModel(inputStore, imageSelectionStore, listStore);
  }
}
