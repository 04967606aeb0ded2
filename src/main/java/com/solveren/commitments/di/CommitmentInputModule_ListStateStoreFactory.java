/*
 * Provides the Store over MyCommitmentsState and the list Action type, built by
 * CommitmentInputModule.INSTANCE.listStateStore from a MyCommitmentsReducer and a
 * FlowEffectRunner. get() takes one value from each provider per call and passes them through the
 * static listStateStore, which callers with both objects in hand may also use directly. No result
 * is cached, so two get() calls ask the module twice.
 */
package com.solveren.commitments.di;

import com.solveren.commitments.domain.list.Action;
import com.solveren.commitments.domain.list.MyCommitmentsReducer;
import com.solveren.commitments.domain.list.MyCommitmentsState;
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
public final class CommitmentInputModule_ListStateStoreFactory implements Factory<Store<MyCommitmentsState, Action>> {
  private final Provider<MyCommitmentsReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  public CommitmentInputModule_ListStateStoreFactory(Provider<MyCommitmentsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
  }

  @Override
  public Store<MyCommitmentsState, Action> get() {
    // The reducer resolves before the effect runner.
    return listStateStore(reducerProvider.get(), effectRunnerProvider.get());
  }

  public static CommitmentInputModule_ListStateStoreFactory create(
      Provider<MyCommitmentsReducer> reducerProvider,
      Provider<FlowEffectRunner> effectRunnerProvider) {
    return new CommitmentInputModule_ListStateStoreFactory(reducerProvider, effectRunnerProvider);
  }

  public static Store<MyCommitmentsState, Action> listStateStore(MyCommitmentsReducer reducer,
      FlowEffectRunner effectRunner) {
    // A null result from the module is rejected with NullPointerException by
    // checkNotNullFromProvides rather than being returned.
    return Preconditions.checkNotNullFromProvides(CommitmentInputModule.INSTANCE.listStateStore(reducer, effectRunner));
  }
}
