/*
 * Builds GetWeightImpl objects from a Clock, an ActionRepo and a UserGoalDataRepo. Each get()
 * pulls one value from each stored provider, in that order, and passes them to the constructor
 * through newInstance, returning a new GetWeightImpl each time.
 */
package com.solveren.bodyscan.data;

import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetWeightImpl_Factory implements Factory<GetWeightImpl> {
  // Supplies the Clock passed first to the constructor.
  private final Provider<Clock> clockProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  public GetWeightImpl_Factory(Provider<Clock> clockProvider,
      Provider<ActionRepo> actionRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider) {
    this.clockProvider = clockProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
  }

  @Override
  public GetWeightImpl get() {
    // Every call reads all three providers again; nothing is kept between calls.
    return newInstance(clockProvider.get(), actionRepoProvider.get(), userGoalDataRepoProvider.get());
  }

  public static GetWeightImpl_Factory create(Provider<Clock> clockProvider,
      Provider<ActionRepo> actionRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider) {
    return new GetWeightImpl_Factory(clockProvider, actionRepoProvider, userGoalDataRepoProvider);
  }

  public static GetWeightImpl newInstance(Clock clock, ActionRepo actionRepo,
      UserGoalDataRepo userGoalDataRepo) {
    // Clock, ActionRepo and UserGoalDataRepo are distinct types, so passing them out of order here
    // fails to compile instead of swapping dependencies.
    return new GetWeightImpl(clock, actionRepo, userGoalDataRepo);
  }
}
