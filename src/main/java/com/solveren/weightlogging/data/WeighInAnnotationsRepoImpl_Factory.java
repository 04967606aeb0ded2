/*
 * Dagger factory for WeighInAnnotationsRepoImpl, which needs an action repository, a day-task
 * reader and a clock. Each get() pulls a value from all three providers and hands them to
 * newInstance, which calls the constructor in the same argument order. The factory keeps no state
 * beyond its providers, so the bindings behind them decide whether dependencies are reused.
 */
package com.solveren.weightlogging.data;

import com.solveren.repository.curriculum.ActionRepo;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WeighInAnnotationsRepoImpl_Factory implements Factory<WeighInAnnotationsRepoImpl> {
  private final Provider<ActionRepo> actionRepoProvider;

  private final Provider<DayTaskReader> dayTaskReaderProvider;

  // Any Clock binding can be supplied here, including a fixed one, because the factory only
  // forwards what the provider returns.
  private final Provider<Clock> clockProvider;

  public WeighInAnnotationsRepoImpl_Factory(Provider<ActionRepo> actionRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider) {
    this.actionRepoProvider = actionRepoProvider;
    this.dayTaskReaderProvider = dayTaskReaderProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public WeighInAnnotationsRepoImpl get() {
    // Providers are called in constructor order on every call; if one throws, newInstance is never
    // reached.
    return newInstance(actionRepoProvider.get(), dayTaskReaderProvider.get(), clockProvider.get());
  }

  public static WeighInAnnotationsRepoImpl_Factory create(Provider<ActionRepo> actionRepoProvider,
      Provider<DayTaskReader> dayTaskReaderProvider, Provider<Clock> clockProvider) {
    // Creating the factory resolves nothing; the providers are first used when get() runs.
    return new WeighInAnnotationsRepoImpl_Factory(actionRepoProvider, dayTaskReaderProvider, clockProvider);
  }

  public static WeighInAnnotationsRepoImpl newInstance(ActionRepo actionRepo,
      DayTaskReader dayTaskReader, Clock clock) {
    return new WeighInAnnotationsRepoImpl(actionRepo, dayTaskReader, clock);
  }
}
