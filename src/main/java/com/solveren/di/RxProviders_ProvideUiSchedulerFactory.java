/*
 * Supplies the Scheduler that RxProviders.provideUiScheduler returns, calling it on the module
 * instance this factory keeps.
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
public final class RxProviders_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  private final RxProviders module;

  public RxProviders_ProvideUiSchedulerFactory(RxProviders module) {
    this.module = module;
  }

  // No Scheduler is kept here; each call reaches the module again.
  @Override
  public Scheduler get() {
    return provideUiScheduler(module);
  }

  public static RxProviders_ProvideUiSchedulerFactory create(RxProviders module) {
    return new RxProviders_ProvideUiSchedulerFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module yields null, so injected
  // fields never hold a null Scheduler.
  public static Scheduler provideUiScheduler(RxProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiScheduler());
  }
}
