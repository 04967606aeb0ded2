/*
 * Builds WeightGoalAchievedChecker objects. The providers for the action repo, weight loss goal
 * service, program repo and clock are stored once. Each get() reads every provider and forwards
 * the values to newInstance, which calls the checker's constructor. No checker is cached here, so
 * two get() calls give two checkers.
 */
package com.solveren.sustainabilityphase;

import com.solveren.goal.WeightLossGoalService;
import com.solveren.program.ProgramRepo;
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
    "KotlinInternalInJava",
    "cast"
})
public final class WeightGoalAchievedChecker_Factory implements Factory<WeightGoalAchievedChecker> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<WeightLossGoalService> weightLossGoalServiceProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  // The clock comes through a provider like the other dependencies, so binding a different Clock
  // changes what the checker receives without edits here.
  private final Provider<Clock> clockProvider;

  public WeightGoalAchievedChecker_Factory(Provider<ActionRepo> actionRepoProvider, Provider<WeightLossGoalService> weightLossGoalServiceProvider, Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.weightLossGoalServiceProvider = weightLossGoalServiceProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WeightGoalAchievedChecker get() {
    return newInstance(actionRepoProvider.get(), weightLossGoalServiceProvider.get(), programRepoProvider.get(), clockProvider.get());
  }

  public static WeightGoalAchievedChecker_Factory create(Provider<ActionRepo> actionRepoProvider, Provider<WeightLossGoalService> weightLossGoalServiceProvider, Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    return new WeightGoalAchievedChecker_Factory(actionRepoProvider, weightLossGoalServiceProvider, programRepoProvider, clockProvider);
  }

  // Arguments reach the constructor in the same order as the fields: action repo, goal service,
  // program repo, clock.
  public static WeightGoalAchievedChecker newInstance(ActionRepo actionRepo, WeightLossGoalService weightLossGoalService, ProgramRepo programRepo, Clock clock) {
    return new WeightGoalAchievedChecker(actionRepo, weightLossGoalService, programRepo, clock);
  }
}
