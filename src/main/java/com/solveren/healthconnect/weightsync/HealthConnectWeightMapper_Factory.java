/*
 * Creates HealthConnectWeightMapper objects for dependency injection from a clock and a context.
 * Each get() asks both providers and builds a new mapper. create() wraps the providers, and
 * newInstance() takes the values directly.
 */
package com.solveren.healthconnect.weightsync;

import com.solveren.system.Clock;
import android.content.Context;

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
public final class HealthConnectWeightMapper_Factory implements Factory<HealthConnectWeightMapper> {
  private final Provider<Clock> clockProvider;

  private final Provider<Context> contextProvider;

  public HealthConnectWeightMapper_Factory(Provider<Clock> clockProvider, Provider<Context> contextProvider) {
    this.clockProvider = clockProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HealthConnectWeightMapper get() {
    // Clock comes first and context second, matching the mapper's constructor; a new mapper
    // results on every call.
    return newInstance(clockProvider.get(), contextProvider.get());
  }

  public static HealthConnectWeightMapper_Factory create(Provider<Clock> clockProvider, Provider<Context> contextProvider) {
    return new HealthConnectWeightMapper_Factory(clockProvider, contextProvider);
  }

  public static HealthConnectWeightMapper newInstance(Clock clock, Context context) {
    return new HealthConnectWeightMapper(clock, context);
  }
}
