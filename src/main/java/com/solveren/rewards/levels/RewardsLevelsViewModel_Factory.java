/*
 * Builds RewardsLevelsViewModel instances from a single provider of RewardsLevelsReducer. get
 * takes one reducer from the provider and hands it to newInstance, which calls the view model
 * constructor.
 */
package com.solveren.rewards.levels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsLevelsViewModel_Factory implements Factory<RewardsLevelsViewModel> {
  private final Provider<RewardsLevelsReducer> reducerProvider;

  public RewardsLevelsViewModel_Factory(Provider<RewardsLevelsReducer> reducerProvider) {
    this.reducerProvider = reducerProvider;
  }

  /**
   * Every call builds a new view model and asks reducerProvider for a reducer again.
   */
  @Override
  public RewardsLevelsViewModel get() {
    return newInstance(reducerProvider.get());
  }

  public static RewardsLevelsViewModel_Factory create(
      Provider<RewardsLevelsReducer> reducerProvider) {
    return new RewardsLevelsViewModel_Factory(reducerProvider);
  }

  public static RewardsLevelsViewModel newInstance(RewardsLevelsReducer reducer) {
    return new RewardsLevelsViewModel(reducer);
  }
}
