/*
 * Builds StepDataSyncerImpl objects on request by holding one provider for each constructor
 * dependency and resolving them only when an instance is asked for. The constructor and create
 * only store the six providers. get takes one value from each provider, in constructor order, and
 * hands them to newInstance, which calls the StepDataSyncerImpl constructor. Each get call makes a
 * new syncer. Whether its dependencies are shared with other objects depends only on how each
 * provider behaves.
 */
package com.solveren.repository.steps;

import android.content.Context;

import com.solveren.devices.steps.StepDataService;
import com.solveren.devices.steps.StepSourceStateRepo;
import com.solveren.eventing.measurements.MeasurementsEventingRepo;
import com.solveren.repository.curriculum.ActionRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata annotations carry no values, so no scope name and no qualifier
 * is recorded for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepDataSyncerImpl_Factory implements Factory<StepDataSyncerImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<StepDataService> stepDataServiceProvider;

  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and creates no dependency here, so a failing binding shows up on the
   * first get call rather than when the factory is built.
   */
  public StepDataSyncerImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider, Provider<Clock> clockProvider,
      Provider<StepDataService> stepDataServiceProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider, Provider<Context> contextProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
    this.clockProvider = clockProvider;
    this.stepDataServiceProvider = stepDataServiceProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepDataSyncerImpl get() {
    // Java evaluates arguments left to right, so the providers are called in this order: action
    // repo, step source state repo, clock, step data service, eventing repo, context. This list
    // must stay matched to newInstance's parameters by type and position.
    return newInstance(actionRepoProvider.get(), stepSourceStateRepoProvider.get(), clockProvider.get(), stepDataServiceProvider.get(), eventingRepoProvider.get(), contextProvider.get());
  }

  public static StepDataSyncerImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider, Provider<Clock> clockProvider,
      Provider<StepDataService> stepDataServiceProvider,
      Provider<MeasurementsEventingRepo> eventingRepoProvider, Provider<Context> contextProvider) {
    return new StepDataSyncerImpl_Factory(actionRepoProvider, stepSourceStateRepoProvider, clockProvider, stepDataServiceProvider, eventingRepoProvider, contextProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the syncer directly, without going
   * through providers.
   */
  public static StepDataSyncerImpl newInstance(ActionRepo actionRepo,
      StepSourceStateRepo stepSourceStateRepo, Clock clock, StepDataService stepDataService,
      MeasurementsEventingRepo eventingRepo, Context context) {
    return new StepDataSyncerImpl(actionRepo, stepSourceStateRepo, clock, stepDataService, eventingRepo, context);
  }
}
