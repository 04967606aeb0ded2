/*
 * Builds ExperimentJsonStorage from a Clock, a preferences DataStore and an
 * ExperimentAssignmentGate. The constructor stores the three providers without resolving them. get
 * resolves them left to right and passes them to newInstance, which calls the storage constructor
 * in the same order.
 */
package com.solveren.experiment.storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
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
public final class ExperimentJsonStorage_Factory implements Factory<ExperimentJsonStorage> {
  private final Provider<Clock> clockProvider;
  // The key includes the Preferences type argument, so the binding must be a DataStore of
  // Preferences specifically.
  private final Provider<DataStore<Preferences>> dataStoreProvider;
  // When this is backed by ExperimentAssignmentGate_Factory, each get of the storage receives a
  // newly built gate, because that factory constructs one per call.
  private final Provider<ExperimentAssignmentGate> experimentGateProvider;

  public ExperimentJsonStorage_Factory(Provider<Clock> clockProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<ExperimentAssignmentGate> experimentGateProvider) {
    this.clockProvider = clockProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.experimentGateProvider = experimentGateProvider;
  }

  @Override
  public ExperimentJsonStorage get() {
    return newInstance(clockProvider.get(), dataStoreProvider.get(), experimentGateProvider.get());
  }

  public static ExperimentJsonStorage_Factory create(Provider<Clock> clockProvider, Provider<DataStore<Preferences>> dataStoreProvider, Provider<ExperimentAssignmentGate> experimentGateProvider) {
    return new ExperimentJsonStorage_Factory(clockProvider, dataStoreProvider, experimentGateProvider);
  }

  public static ExperimentJsonStorage newInstance(Clock clock, DataStore<Preferences> dataStore, ExperimentAssignmentGate experimentGate) {
    return new ExperimentJsonStorage(clock, dataStore, experimentGate);
  }
}
