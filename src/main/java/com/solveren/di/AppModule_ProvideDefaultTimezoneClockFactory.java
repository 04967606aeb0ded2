/*
 * Supplies a java.time.Clock from AppModule.provideDefaultTimezoneClock, which takes no
 * dependencies. The factory holds only the module, and each get() calls the module method again,
 * so whether callers share one Clock depends on that method.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvideDefaultTimezoneClockFactory implements Factory<Clock> {
  private final AppModule module;

  public AppModule_ProvideDefaultTimezoneClockFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provideDefaultTimezoneClock(module);
  }

  public static AppModule_ProvideDefaultTimezoneClockFactory create(AppModule module) {
    return new AppModule_ProvideDefaultTimezoneClockFactory(module);
  }

  public static Clock provideDefaultTimezoneClock(AppModule instance) {
    // A null Clock from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultTimezoneClock());
  }
}
