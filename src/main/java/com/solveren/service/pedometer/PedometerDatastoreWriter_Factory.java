/*
 * Supplies PedometerDatastoreWriter instances for Dagger. get() resolves the action repo, events
 * service, clock, measurements eventing repo and context, in that order. It passes them to
 * newInstance(), which calls the writer constructor. Each get() builds a new writer.
 */
package com.solveren.service.pedometer;

import android.content.Context;

import com.solveren.eventing.measurements.MeasurementsEventingRepo;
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
    "rawtypes"
})
public final class PedometerDatastoreWriter_Factory implements Factory<PedometerDatastoreWriter> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  private final Provider<Clock> clockProvider;

  // The field name follows the constructor parameter eventingRepo rather than its type,
  // MeasurementsEventingRepo.
  private final Provider<MeasurementsEventingRepo> eventingRepoProvider;

  private final Provider<Context> contextProvider;

  public PedometerDatastoreWriter_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<Clock> clockProvider, Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<Context> contextProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
    this.clockProvider = clockProvider;
    this.eventingRepoProvider = eventingRepoProvider;
    this.contextProvider = contextProvider;
  }

  // Context is resolved last here, not first as in the other factories in this package, because
  // the order follows the writer constructor. A provider failure aborts before the writer exists.
  @Override
  public PedometerDatastoreWriter get() {
    return newInstance(actionRepoProvider.get(), pedometerEventsServiceProvider.get(), clockProvider.get(), eventingRepoProvider.get(), contextProvider.get());
  }

  // Stores the five providers; none is called until get().
  public static PedometerDatastoreWriter_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<Clock> clockProvider, Provider<MeasurementsEventingRepo> eventingRepoProvider,
      Provider<Context> contextProvider) {
    return new PedometerDatastoreWriter_Factory(actionRepoProvider, pedometerEventsServiceProvider, clockProvider, eventingRepoProvider, contextProvider);
  }

  // Direct construction path that takes resolved instances in the writer's parameter order.
  public static PedometerDatastoreWriter newInstance(ActionRepo actionRepo,
      PedometerEventsService pedometerEventsService, Clock clock,
      MeasurementsEventingRepo eventingRepo, Context context) {
    return new PedometerDatastoreWriter(actionRepo, pedometerEventsService, clock, eventingRepo, context);
  }
}
