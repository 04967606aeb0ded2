/*
 * Dagger factory for PedometerEventsService, whose only dependency is a Logger. get() resolves the
 * logger and builds a new service on each call.
 */
package com.solveren.service.pedometer;

import com.solveren.legacylogger.Logger;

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
public final class PedometerEventsService_Factory implements Factory<PedometerEventsService> {
  private final Provider<Logger> loggerProvider;

  public PedometerEventsService_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public PedometerEventsService get() {
    return newInstance(loggerProvider.get());
  }

  public static PedometerEventsService_Factory create(Provider<Logger> loggerProvider) {
    return new PedometerEventsService_Factory(loggerProvider);
  }

  // Takes the com.solveren.legacylogger Logger type, not a java.util.logging one, so direct
  // callers must pass that type.
  public static PedometerEventsService newInstance(Logger logger) {
    return new PedometerEventsService(logger);
  }
}
