/*
 * Creates HardwarePedometerSyncScheduler for Dagger. get() resolves the events service and
 * parameters at once but passes the WorkManager provider itself. The scheduler therefore decides
 * when, or whether, a WorkManager is obtained.
 */
package com.solveren.service.pedometer;

import androidx.work.WorkManager;

import com.solveren.parameters.Parameters;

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
public final class HardwarePedometerSyncScheduler_Factory implements Factory<HardwarePedometerSyncScheduler> {
  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  private final Provider<Parameters> parametersProvider;

  // Kept as a provider all the way into the scheduler; this dagger.internal.Provider is accepted
  // where a javax.inject.Provider is required.
  private final Provider<WorkManager> workManagerProvider;

  public HardwarePedometerSyncScheduler_Factory(
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<Parameters> parametersProvider, Provider<WorkManager> workManagerProvider) {
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
    this.parametersProvider = parametersProvider;
    this.workManagerProvider = workManagerProvider;
  }

  // Only two get() calls happen here; the WorkManager lookup is left to the scheduler.
  @Override
  public HardwarePedometerSyncScheduler get() {
    return newInstance(pedometerEventsServiceProvider.get(), parametersProvider.get(), workManagerProvider);
  }

  public static HardwarePedometerSyncScheduler_Factory create(
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<Parameters> parametersProvider, Provider<WorkManager> workManagerProvider) {
    return new HardwarePedometerSyncScheduler_Factory(pedometerEventsServiceProvider, parametersProvider, workManagerProvider);
  }

  // Takes a javax.inject.Provider for WorkManager, so direct callers must supply a provider, not a
  // WorkManager instance.
  public static HardwarePedometerSyncScheduler newInstance(
      PedometerEventsService pedometerEventsService, Parameters parameters,
      javax.inject.Provider<WorkManager> workManagerProvider) {
    return new HardwarePedometerSyncScheduler(pedometerEventsService, parameters, workManagerProvider);
  }
}
