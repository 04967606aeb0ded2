/*
 * Supplies the Scheduler from RxProviders.provideIoScheduler, using the module instance stored at
 * construction as its sole input.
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
public final class RxProviders_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final RxProviders module;

  public RxProviders_ProvideIoSchedulerFactory(RxProviders module) {
    this.module = module;
  }

  // The module is called on every request, and this class never keeps the returned Scheduler.
  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static RxProviders_ProvideIoSchedulerFactory create(RxProviders module) {
    return new RxProviders_ProvideIoSchedulerFactory(module);
  }

  // Static form for callers that already hold an RxProviders; it throws NullPointerException if
  // the module returns null.
  public static Scheduler provideIoScheduler(RxProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
