/*
 * Creates NoomTogetherFriendsViewModel objects from a FlowEffectRunner and the composed
 * NoomTogetherFriendsReducer. Each get() resolves both providers and calls the constructor through
 * newInstance(), so every call yields a new view model.
 */
package com.solveren.together.friends.ui;

import com.solveren.tea.flows.FlowEffectRunner;
import com.solveren.together.friends.domain.NoomTogetherFriendsReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoomTogetherFriendsViewModel_Factory implements Factory<NoomTogetherFriendsViewModel> {
  private final Provider<FlowEffectRunner> runnerProvider;

  private final Provider<NoomTogetherFriendsReducer> reducerProvider;

  public NoomTogetherFriendsViewModel_Factory(Provider<FlowEffectRunner> runnerProvider,
      Provider<NoomTogetherFriendsReducer> reducerProvider) {
    this.runnerProvider = runnerProvider;
    this.reducerProvider = reducerProvider;
  }

  @Override
  public NoomTogetherFriendsViewModel get() {
    // The runner is resolved before the reducer. If reducerProvider is backed by
    // NoomTogetherFriendsReducer_Factory, this call in turn pulls all six sub-reducers and the
    // repositories they need.
    return newInstance(runnerProvider.get(), reducerProvider.get());
  }

  public static NoomTogetherFriendsViewModel_Factory create(
      Provider<FlowEffectRunner> runnerProvider,
      Provider<NoomTogetherFriendsReducer> reducerProvider) {
    return new NoomTogetherFriendsViewModel_Factory(runnerProvider, reducerProvider);
  }

  /**
   * This is the direct construction path for callers that already hold a runner and a reducer. It
   * performs no checks and simply forwards both arguments to the constructor.
   */
  public static NoomTogetherFriendsViewModel newInstance(FlowEffectRunner runner,
      NoomTogetherFriendsReducer reducer) {
    return new NoomTogetherFriendsViewModel(runner, reducer);
  }
}
