/*
 * Lets Dagger create WaterLoggedEvaluator instances. create() wraps the Clock and DayTaskReader
 * providers in a factory, and each get() asks both providers for a value and hands the two to
 * newInstance, which calls the constructor.
 */
package com.solveren.configurableui.rules;

import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;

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
public final class WaterLoggedEvaluator_Factory implements Factory<WaterLoggedEvaluator> {
  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskReader> taskReaderProvider;

  public WaterLoggedEvaluator_Factory(Provider<Clock> clockProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    this.clockProvider = clockProvider;
    this.taskReaderProvider = taskReaderProvider;
  }

  @Override
  public WaterLoggedEvaluator get() {
    // No instance is kept, so two get() calls give two distinct evaluators. Whether those
    // evaluators share a Clock or reader depends on what the providers return.
    return newInstance(clockProvider.get(), taskReaderProvider.get());
  }

  public static WaterLoggedEvaluator_Factory create(Provider<Clock> clockProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    return new WaterLoggedEvaluator_Factory(clockProvider, taskReaderProvider);
  }

  public static WaterLoggedEvaluator newInstance(Clock clock, DayTaskReader taskReader) {
    return new WaterLoggedEvaluator(clock, taskReader);
  }
}
