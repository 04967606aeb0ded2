/*
 * Exposes the ChildWorkerFactory returned by
 * LegacyWorkerBindingModule.bindPeriodicStepCounterWorker as a Dagger factory. Each get asks the
 * held module again, and the result is checked for null before it is handed out.
 */
package com.solveren.service.worker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegacyWorkerBindingModule_BindPeriodicStepCounterWorkerFactory implements Factory<ChildWorkerFactory> {
  private final LegacyWorkerBindingModule module;

  public LegacyWorkerBindingModule_BindPeriodicStepCounterWorkerFactory(
      LegacyWorkerBindingModule module) {
    this.module = module;
  }

  @Override
  public ChildWorkerFactory get() {
    return provideInstance(module);
  }

  public static LegacyWorkerBindingModule_BindPeriodicStepCounterWorkerFactory create(
      LegacyWorkerBindingModule module) {
    return new LegacyWorkerBindingModule_BindPeriodicStepCounterWorkerFactory(module);
  }

  public static ChildWorkerFactory provideInstance(LegacyWorkerBindingModule module) {
    return proxyBindPeriodicStepCounterWorker(module);
  }

  public static ChildWorkerFactory proxyBindPeriodicStepCounterWorker(
      LegacyWorkerBindingModule instance) {
    // If the module returns null, this fails at once with a NullPointerException carrying the
    // message. The failure does not surface later, where the worker factory is used.
    return Preconditions.checkNotNull(instance.bindPeriodicStepCounterWorker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
