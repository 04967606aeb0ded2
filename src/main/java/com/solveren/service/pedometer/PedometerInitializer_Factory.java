/*
 * Builds PedometerInitializer for Dagger from analytics, the hardware pedometer service, the
 * datastore writer, the events service and the setup service. get() resolves all five eagerly, so
 * producing an initializer also obtains each of these through its provider. A new initializer is
 * created on every get().
 */
package com.solveren.service.pedometer;

import com.solveren.service.analytics.FirebaseAnalytics;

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
public final class PedometerInitializer_Factory implements Factory<PedometerInitializer> {
  // This is the com.solveren analytics type, as in the handler factories, held here under the
  // field name firebaseAnalyticsProvider.
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<HardwarePedometerService> hardwarePedometerServiceProvider;

  private final Provider<PedometerDatastoreWriter> pedometerDatastoreWriterProvider;

  private final Provider<PedometerEventsService> pedometerEventsServiceProvider;

  private final Provider<PedometerSetupService> pedometerSetupServiceProvider;

  public PedometerInitializer_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      Provider<PedometerDatastoreWriter> pedometerDatastoreWriterProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<PedometerSetupService> pedometerSetupServiceProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.hardwarePedometerServiceProvider = hardwarePedometerServiceProvider;
    this.pedometerDatastoreWriterProvider = pedometerDatastoreWriterProvider;
    this.pedometerEventsServiceProvider = pedometerEventsServiceProvider;
    this.pedometerSetupServiceProvider = pedometerSetupServiceProvider;
  }

  // Resolution order is analytics, hardware service, datastore writer, events service, setup
  // service. Everything is resolved before newInstance() runs, so an exception from any provider,
  // for example while the setup service is obtained, means no initializer is built.
  @Override
  public PedometerInitializer get() {
    return newInstance(firebaseAnalyticsProvider.get(), hardwarePedometerServiceProvider.get(), pedometerDatastoreWriterProvider.get(), pedometerEventsServiceProvider.get(), pedometerSetupServiceProvider.get());
  }

  // Static counterpart of the constructor; the providers are stored, not resolved.
  public static PedometerInitializer_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<HardwarePedometerService> hardwarePedometerServiceProvider,
      Provider<PedometerDatastoreWriter> pedometerDatastoreWriterProvider,
      Provider<PedometerEventsService> pedometerEventsServiceProvider,
      Provider<PedometerSetupService> pedometerSetupServiceProvider) {
    return new PedometerInitializer_Factory(firebaseAnalyticsProvider, hardwarePedometerServiceProvider, pedometerDatastoreWriterProvider, pedometerEventsServiceProvider, pedometerSetupServiceProvider);
  }

  // Builds the initializer from ready instances. The five parameter types are distinct, so a
  // misordered call fails to compile.
  public static PedometerInitializer newInstance(FirebaseAnalytics firebaseAnalytics,
      HardwarePedometerService hardwarePedometerService,
      PedometerDatastoreWriter pedometerDatastoreWriter,
      PedometerEventsService pedometerEventsService,
      PedometerSetupService pedometerSetupService) {
    return new PedometerInitializer(firebaseAnalytics, hardwarePedometerService, pedometerDatastoreWriter, pedometerEventsService, pedometerSetupService);
  }
}
