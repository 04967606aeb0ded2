/*
 * Builds the Store that pairs CommitmentInputState with the input Action type by giving a
 * CommitmentInputReducer and a FlowEffectRunner to CommitmentInputModule.INSTANCE.inputStateStore.
 * get() pulls both values from their providers each time and routes them through the static
 * inputStateStore. Nothing is held between calls, so every get() asks the module anew. create()
 * wraps the two providers, and the static method can be called directly with both values.
 */
package com.solveren.commitments.di;

import com.solveren.commitments.domain.input.Action;
import com.solveren.commitments.domain.input.CommitmentInputReducer;
import com.solveren.commitments.domain.input.CommitmentInputState;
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
public final class CommitmentInputModule_InputStateStoreFactory implements Factory<Store<CommitmentInputState, Action>> {
  private final Provider<CommitmentInputReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public CommitmentInputModule_InputStateStoreFactory(
      Provider<CommitmentInputReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public Store<CommitmentInputState, Action> get() {
    return inputStateStore(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static CommitmentInputModule_InputStateStoreFactory create(
      Provider<CommitmentInputReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new CommitmentInputModule_InputStateStoreFactory(reducerProvider, effectRunnerProvider);
  }

  public static Store<CommitmentInputState, Action> inputStateStore(
      CommitmentInputReducer reducer, FlowEffectRunner effectRunner) {
    // checkNotNullFromProvides turns a null store from the module into a NullPointerException
    // here, so a consumer never receives null.
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.inputStateStore(reducer, effectRunner));
  }
}
