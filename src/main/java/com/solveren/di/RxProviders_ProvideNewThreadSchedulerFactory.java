/*
 * Supplies the Scheduler from RxProviders.provideNewThreadScheduler, with the module instance
 * passed at construction as its sole input.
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
public final class RxProviders_ProvideNewThreadSchedulerFactory implements Factory<Scheduler> {
  private final RxProviders module;

  public RxProviders_ProvideNewThreadSchedulerFactory(RxProviders module) {
    this.module = module;
  }

  // Reinvokes the module method on each request; whether it returns a shared Scheduler is up to
  // RxProviders.
  @Override
  public Scheduler get() {
    return provideNewThreadScheduler(module);
  }

  public static RxProviders_ProvideNewThreadSchedulerFactory create(RxProviders module) {
    return new RxProviders_ProvideNewThreadSchedulerFactory(module);
  }

  // Usable directly with any RxProviders instance; a null return triggers NullPointerException.
  public static Scheduler provideNewThreadScheduler(RxProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewThreadScheduler());
  }
}
