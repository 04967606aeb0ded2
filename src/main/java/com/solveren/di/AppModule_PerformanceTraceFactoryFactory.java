/*
 * Supplies PerformanceTrace.Factory from AppModule.performanceTraceFactory(), which takes no
 * arguments, so the factory holds only the module.
 */
package com.solveren.di;

import com.solveren.perf.PerformanceTrace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_PerformanceTraceFactoryFactory implements Factory<PerformanceTrace.Factory> {
  private final AppModule module;

  public AppModule_PerformanceTraceFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PerformanceTrace.Factory get() {
    // Runs the module method again on every call; nothing is stored.
    return performanceTraceFactory(module);
  }

  // Adds nothing beyond calling the constructor.
  public static AppModule_PerformanceTraceFactoryFactory create(AppModule module) {
    return new AppModule_PerformanceTraceFactoryFactory(module);
  }

  public static PerformanceTrace.Factory performanceTraceFactory(AppModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.performanceTraceFactory());
  }
}
