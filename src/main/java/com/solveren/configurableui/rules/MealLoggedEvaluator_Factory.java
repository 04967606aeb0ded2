/*
 * Dagger factory for MealLoggedEvaluator. It holds providers for a Clock and a DayTaskReader. On
 * each get() it pulls one value from each provider and passes both to the constructor through
 * newInstance, so every call returns a new evaluator.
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
public final class MealLoggedEvaluator_Factory implements Factory<MealLoggedEvaluator> {
  private final Provider<Clock> clockProvider;

  private final Provider<DayTaskReader> taskReaderProvider;

  public MealLoggedEvaluator_Factory(Provider<Clock> clockProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    this.clockProvider = clockProvider;
    this.taskReaderProvider = taskReaderProvider;
  }

  @Override
  public MealLoggedEvaluator get() {
    return newInstance(clockProvider.get(), taskReaderProvider.get());
  }

  public static MealLoggedEvaluator_Factory create(Provider<Clock> clockProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    return new MealLoggedEvaluator_Factory(clockProvider, taskReaderProvider);
  }

  // Builds the evaluator from ready values with no providers involved. get() routes through here,
  // so construction happens in one place.
  public static MealLoggedEvaluator newInstance(Clock clock, DayTaskReader taskReader) {
    return new MealLoggedEvaluator(clock, taskReader);
  }
}
