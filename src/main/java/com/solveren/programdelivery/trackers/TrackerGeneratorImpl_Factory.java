/*
 * Builds TrackerGeneratorImpl objects from eight providers: config, program, steps and goal
 * repositories, a clock, a TrackerConfigReducer, a FlowEffectRunner and a CoroutineScope. create
 * only stores the providers. Each get call asks all eight for a value, in field order, and passes
 * them by position to newInstance, which calls the constructor. Nothing is cached here, so two get
 * calls build two generators, each with whatever objects the providers hand out at that moment.
 */
package com.solveren.programdelivery.trackers;

import com.solveren.goal.data.UserGoalDataRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.program.trackers.TrackerConfigRepo;
import com.solveren.steps.data.StepsRepo;
import com.solveren.system.Clock;
import com.solveren.tea.flows.FlowEffectRunner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerGeneratorImpl_Factory implements Factory<TrackerGeneratorImpl> {
  private final Provider<TrackerConfigRepo> configRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<StepsRepo> stepsRepoProvider;

  private final Provider<UserGoalDataRepo> userGoalDataRepoProvider;

  /**
   * The reducer comes from a provider, so each generator built here can receive its own reducer,
   * and with it its own feedbacks, depending on that provider.
   */
  private final Provider<TrackerConfigReducer> reducerProvider;

  private final Provider<FlowEffectRunner> effectRunnerProvider;

  /**
   * The CoroutineScope is injected like any other value. The generator runs in whatever scope the
   * provider returns, and this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  @Override
  public TrackerGeneratorImpl get() {
    // All eight types differ, so the compiler catches any mismatch between this call and the
    // newInstance parameter order.
    return newInstance(configRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), stepsRepoProvider.get(), userGoalDataRepoProvider.get(), reducerProvider.get(), effectRunnerProvider.get(), scopeProvider.get());
  }

  public TrackerGeneratorImpl_Factory(Provider<TrackerConfigRepo> configRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<StepsRepo> stepsRepoProvider, Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<TrackerConfigReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.configRepoProvider = configRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.stepsRepoProvider = stepsRepoProvider;
    this.userGoalDataRepoProvider = userGoalDataRepoProvider;
    this.reducerProvider = reducerProvider;
    this.effectRunnerProvider = effectRunnerProvider;
    this.scopeProvider = scopeProvider;
  }

  /**
   * create is only a static wrapper around the public constructor and adds no checks, so a null
   * provider goes unnoticed until get is called.
   */
  public static TrackerGeneratorImpl_Factory create(
      Provider<TrackerConfigRepo> configRepoProvider, Provider<ProgramRepo> programRepoProvider,
      Provider<Clock> clockProvider, Provider<StepsRepo> stepsRepoProvider,
      Provider<UserGoalDataRepo> userGoalDataRepoProvider,
      Provider<TrackerConfigReducer> reducerProvider, Provider<FlowEffectRunner> effectRunnerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new TrackerGeneratorImpl_Factory(configRepoProvider, programRepoProvider, clockProvider, stepsRepoProvider, userGoalDataRepoProvider, reducerProvider, effectRunnerProvider, scopeProvider);
  }

  public static TrackerGeneratorImpl newInstance(TrackerConfigRepo configRepo,
      ProgramRepo programRepo, Clock clock, StepsRepo stepsRepo, UserGoalDataRepo userGoalDataRepo,
      TrackerConfigReducer reducer, FlowEffectRunner effectRunner, CoroutineScope scope) {
    // Callers holding the eight objects can bypass the providers and build a generator directly
    // through this method.
    return new TrackerGeneratorImpl(configRepo, programRepo, clock, stepsRepo, userGoalDataRepo, reducer, effectRunner, scope);
  }
}
