/*
 * Supplies WaterLoggingReductions.LoadDateImpl objects built around a single Clock. get resolves
 * the clock provider each time and hands the clock to newInstance, which constructs a new
 * LoadDateImpl.
 */
package com.solveren.waterlogging.logging;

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
public final class WaterLoggingReductions_LoadDateImpl_Factory implements Factory<WaterLoggingReductions.LoadDateImpl> {
  private final Provider<Clock> clockProvider;

  public WaterLoggingReductions_LoadDateImpl_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public WaterLoggingReductions.LoadDateImpl get() {
    // The clock is fetched on each call rather than at construction, so each new LoadDateImpl
    // receives whatever Clock the provider returns at that moment.
    return newInstance(clockProvider.get());
  }

  public static WaterLoggingReductions_LoadDateImpl_Factory create(Provider<Clock> clockProvider) {
    return new WaterLoggingReductions_LoadDateImpl_Factory(clockProvider);
  }

  public static WaterLoggingReductions.LoadDateImpl newInstance(Clock clock) {
    return new WaterLoggingReductions.LoadDateImpl(clock);
  }
}
