/*
 * Supplies an RxJava Scheduler by calling RxProviders.provideComputationScheduler on the module
 * instance held in this factory. The module is the only input, so nothing has to be resolved
 * before get can run.
 */
package com.solveren.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RxProviders_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  private final RxProviders module;

  public RxProviders_ProvideComputationSchedulerFactory(RxProviders module) {
    this.module = module;
  }

  // Asks the module every time; this class holds no Scheduler between calls.
  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static RxProviders_ProvideComputationSchedulerFactory create(RxProviders module) {
    return new RxProviders_ProvideComputationSchedulerFactory(module);
  }

  // A null from the module raises NullPointerException.
  public static Scheduler provideComputationScheduler(RxProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideComputationScheduler());
  }
}
