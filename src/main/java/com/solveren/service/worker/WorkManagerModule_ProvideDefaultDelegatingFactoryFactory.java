/*
 * Dagger factory that exposes WorkManagerModule.provideDefaultDelegatingFactory as a
 * DelegatingWorkerFactory binding, calling the method on the module instance it was created with.
 */
package com.solveren.service.worker;

import androidx.work.DelegatingWorkerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerModule_ProvideDefaultDelegatingFactoryFactory implements Factory<DelegatingWorkerFactory> {
  private final WorkManagerModule module;

  public WorkManagerModule_ProvideDefaultDelegatingFactoryFactory(WorkManagerModule module) {
    this.module = module;
  }

  @Override
  public DelegatingWorkerFactory get() {
    return provideDefaultDelegatingFactory(module);
  }

  public static WorkManagerModule_ProvideDefaultDelegatingFactoryFactory create(
      WorkManagerModule module) {
    return new WorkManagerModule_ProvideDefaultDelegatingFactoryFactory(module);
  }

  public static DelegatingWorkerFactory provideDefaultDelegatingFactory(
      WorkManagerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null result fails at this call rather than later where the factory is used.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultDelegatingFactory());
  }
}
