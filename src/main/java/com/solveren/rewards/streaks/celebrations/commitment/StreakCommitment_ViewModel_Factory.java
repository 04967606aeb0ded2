/*
 * Supplies StreakCommitment.ViewModel by resolving the commitment reducer provider and wrapping
 * the reducer in a new view model.
 */
package com.solveren.rewards.streaks.celebrations.commitment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreakCommitment_ViewModel_Factory implements Factory<StreakCommitment.ViewModel> {
  private final Provider<StreakCommitment.Reducer> reducerProvider;

  public StreakCommitment_ViewModel_Factory(Provider<StreakCommitment.Reducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  @Override
  public StreakCommitment.ViewModel get() {
    // No caching happens here: every get yields a distinct view model, and whether reducers are
    // shared depends only on the provider passed in.
    return newInstance(reducerProvider.get());
  }

  /**
   * create and the public constructor are equivalent; create gives callers a static entry point.
   */
  public static StreakCommitment_ViewModel_Factory create(
      Provider<StreakCommitment.Reducer> reducerProvider) {
    return new StreakCommitment_ViewModel_Factory(reducerProvider);
  }

  public static StreakCommitment.ViewModel newInstance(StreakCommitment.Reducer reducer) {
    return new StreakCommitment.ViewModel(reducer);
  }
}
