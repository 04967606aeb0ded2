/*
 * Dagger-generated factory that builds ExperimentApiWithNotifyOpen from five providers. create
 * only stores the providers. Each get() builds a new instance through newInstance. Four
 * dependencies are resolved at that point, while the notifier is handed over still as a provider.
 * That leaves the built object to decide when, or whether, to obtain a NoomServerNotifier.
 */
package com.lorbebex.noom.communication;

import com.solveren.experiment.ExperimentApi;
import com.solveren.experiment.assignment.AssignEligibleExperimentsApi;
import com.solveren.experiment.assignment.ExperimentAssignmentGate;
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
public final class ExperimentApiWithNotifyOpen_Factory implements Factory<ExperimentApiWithNotifyOpen> {
  // Never resolved by this factory; it is passed through as a provider.
  private final Provider<NoomServerNotifier> notifierProvider;

  private final Provider<AssignEligibleExperimentsApi> experimentAssignmentApiProvider;

  private final Provider<ExperimentApi> experimentApiProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<ExperimentAssignmentGate> experimentGateProvider;

  public ExperimentApiWithNotifyOpen_Factory(Provider<NoomServerNotifier> notifierProvider,
      Provider<AssignEligibleExperimentsApi> experimentAssignmentApiProvider,
      Provider<ExperimentApi> experimentApiProvider, Provider<Clock> clockProvider,
      Provider<ExperimentAssignmentGate> experimentGateProvider) {
    this.notifierProvider = notifierProvider;
    this.experimentAssignmentApiProvider = experimentAssignmentApiProvider;
    this.experimentApiProvider = experimentApiProvider;
    this.clockProvider = clockProvider;
    this.experimentGateProvider = experimentGateProvider;
  }

  // Each call resolves the assignment API, experiment API, clock and gate providers anew and
  // returns a fresh instance. No instance is cached here.
  @Override
  public ExperimentApiWithNotifyOpen get() {
    return newInstance(notifierProvider, experimentAssignmentApiProvider.get(), experimentApiProvider.get(), clockProvider.get(), experimentGateProvider.get());
  }

  // Only wraps the providers. Nothing is resolved until get() is called.
  public static ExperimentApiWithNotifyOpen_Factory create(Provider<NoomServerNotifier> notifierProvider,
      Provider<AssignEligibleExperimentsApi> experimentAssignmentApiProvider,
      Provider<ExperimentApi> experimentApiProvider, Provider<Clock> clockProvider,
      Provider<ExperimentAssignmentGate> experimentGateProvider) {
    return new ExperimentApiWithNotifyOpen_Factory(notifierProvider, experimentAssignmentApiProvider, experimentApiProvider, clockProvider, experimentGateProvider);
  }

  // Declared with javax.inject.Provider, and the dagger.internal Provider field from get() is
  // accepted for it. Direct callers can pass any javax.inject.Provider of the notifier.
  public static ExperimentApiWithNotifyOpen newInstance(javax.inject.Provider<NoomServerNotifier> notifierProvider, AssignEligibleExperimentsApi experimentAssignmentApi, ExperimentApi experimentApi, Clock clock, ExperimentAssignmentGate gate) {
    return new ExperimentApiWithNotifyOpen(notifierProvider, experimentAssignmentApi, experimentApi, clock, gate);
  }
}
