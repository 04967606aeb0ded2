/*
 * Supplies a Store over ImageSelectionState and the image Action type. It hands a
 * CommitmentImageSelectionReducer and a FlowEffectRunner to the imageStateStore method on the
 * module's static INSTANCE. get() resolves both providers on every call, so each call asks the
 * module for a store again. The static imageStateStore here also serves callers that already hold
 * both parts. A null store from the module raises NullPointerException through
 * checkNotNullFromProvides instead of reaching a consumer.
 */
package com.solveren.commitments.di;

import com.solveren.commitments.domain.image.Action;
import com.solveren.commitments.domain.image.CommitmentImageSelectionReducer;
import com.solveren.commitments.domain.image.ImageSelectionState;
import com.solveren.tea.Store;
import com.solveren.tea.flows.FlowEffectRunner;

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
public final class CommitmentInputModule_ImageStateStoreFactory implements Factory<Store<ImageSelectionState, Action>> {
  private final Provider<CommitmentImageSelectionReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public CommitmentInputModule_ImageStateStoreFactory(
      Provider<CommitmentImageSelectionReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public Store<ImageSelectionState, Action> get() {
    // Arguments resolve left to right, reducer first, then the effect runner.
    return imageStateStore(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static CommitmentInputModule_ImageStateStoreFactory create(
      Provider<CommitmentImageSelectionReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new CommitmentInputModule_ImageStateStoreFactory(reducerProvider, effectRunnerProvider);
  }

  public static Store<ImageSelectionState, Action> imageStateStore(
      CommitmentImageSelectionReducer reducer, FlowEffectRunner effectRunner) {
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.imageStateStore(reducer, effectRunner));
  }
}
