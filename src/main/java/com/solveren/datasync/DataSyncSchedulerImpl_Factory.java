/*
 * Builds DataSyncSchedulerImpl objects for dependency injection from a Context and a Clock. The
 * constructor stores both providers. get() resolves them once each, context first, and passes them
 * to newInstance, which calls new. Each get() call returns a new scheduler.
 */
package com.solveren.datasync;

import android.content.Context;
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
public final class DataSyncSchedulerImpl_Factory implements Factory<DataSyncSchedulerImpl> {
  // Both fields are providers, so neither dependency is created when the factory itself is built.
  private final Provider<Context> contextProvider;
  private final Provider<Clock> clockProvider;

  public DataSyncSchedulerImpl_Factory(Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DataSyncSchedulerImpl get() {
    // Context is fetched before the clock, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), clockProvider.get());
  }

  public static DataSyncSchedulerImpl_Factory create(Provider<Context> contextProvider, Provider<Clock> clockProvider) {
    return new DataSyncSchedulerImpl_Factory(contextProvider, clockProvider);
  }

  // Static path for callers that already hold the context and clock.
  public static DataSyncSchedulerImpl newInstance(Context context, Clock clock) {
    return new DataSyncSchedulerImpl(context, clock);
  }
}
