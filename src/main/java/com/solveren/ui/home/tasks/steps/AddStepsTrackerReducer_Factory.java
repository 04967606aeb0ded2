/*
 * Builds AddStepsTrackerReducer instances for Dagger. The factory keeps a provider of
 * StepsRewardsReducer. Each get call pulls a reducer from that provider and hands it to the
 * constructor through newInstance. The provider is asked again on every call, so whether reducers
 * are shared is decided by the provider passed to create.
 */
package com.solveren.ui.home.tasks.steps;

import com.solveren.steps.rewards.StepsRewardsReducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddStepsTrackerReducer_Factory implements Factory<AddStepsTrackerReducer> {
  private final Provider<StepsRewardsReducer> stepsRewardsReducerProvider;

  public AddStepsTrackerReducer_Factory(
      Provider<StepsRewardsReducer> stepsRewardsReducerProvider) {
    this.stepsRewardsReducerProvider = stepsRewardsReducerProvider;
  }

  @Override
  public AddStepsTrackerReducer get() {
    return newInstance(stepsRewardsReducerProvider.get());
  }

  public static AddStepsTrackerReducer_Factory create(
      Provider<StepsRewardsReducer> stepsRewardsReducerProvider) {
    return new AddStepsTrackerReducer_Factory(stepsRewardsReducerProvider);
  }

  public static AddStepsTrackerReducer newInstance(StepsRewardsReducer stepsRewardsReducer) {
    return new AddStepsTrackerReducer(stepsRewardsReducer);
  }
}
