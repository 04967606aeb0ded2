/*
 * Builds GetLastWeighInRelativeDaysImpl objects from a Clock, an ActionRepo and a
 * UserGoalDataRepo. The providers are stored in the constructor and read only in get(). Each get()
 * pulls one value from each, in clock, action repo, goal repo order, and passes them to the
 * constructor through newInstance, so each call returns a new object. GetWeightImpl_Factory takes
 * the same three dependencies in the same order.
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
public final class GetLastWeighInRelativeDaysImpl_Factory implements Factory<GetLastWeighInRelativeDaysImpl> {
  // Supplies the Clock passed first to each built object.
  private final Provider<Clock> clockProvider;

  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  public GetLastWeighInRelativeDaysImpl_Factory(Provider<Clock> clockProvider,
      Provider<ActionRepo> actionRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider) {
    this.clockProvider = clockProvider;
    this.actionRepoProvider = actionRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
  }

  @Override
  public GetLastWeighInRelativeDaysImpl get() {
    // All three providers are read on every call; none of the values is cached here.
    return newInstance(clockProvider.get(), actionRepoProvider.get(), userGoalDataRepoProvider.get());
  }

  public static GetLastWeighInRelativeDaysImpl_Factory create(Provider<Clock> clockProvider,
      Provider<ActionRepo> actionRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider) {
    return new GetLastWeighInRelativeDaysImpl_Factory(clockProvider, actionRepoProvider, userGoalDataRepoProvider);
  }

  public static GetLastWeighInRelativeDaysImpl newInstance(Clock clock, ActionRepo actionRepo,
      UserGoalDataRepo userGoalDataRepo) {
    // Static path shared with get(), for callers that already hold all three values.
    return new GetLastWeighInRelativeDaysImpl(clock, actionRepo, userGoalDataRepo);
  }
}
