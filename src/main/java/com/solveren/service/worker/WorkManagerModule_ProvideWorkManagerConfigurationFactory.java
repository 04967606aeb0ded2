/*
 * Produces the androidx WorkManager Configuration by handing a DaggerWorkerFactory to
 * WorkManagerModule.provideWorkManagerConfiguration. On each get, the worker factory is resolved
 * from its provider and the module builds the configuration. The result is rejected if it is null.
 */
package com.solveren.service.worker;

import androidx.work.Configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_ProvideWorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  private final Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider;

  public WorkManagerModule_ProvideWorkManagerConfigurationFactory(WorkManagerModule module,
      Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider) {
    this.module = module;
    this.daggerWorkerFactoryProvider = daggerWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return provideInstance(module, daggerWorkerFactoryProvider);
  }

  public static WorkManagerModule_ProvideWorkManagerConfigurationFactory create(
      WorkManagerModule module, Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider) {
    return new WorkManagerModule_ProvideWorkManagerConfigurationFactory(module, daggerWorkerFactoryProvider);
  }

  public static Configuration provideInstance(WorkManagerModule module,
      Provider<DaggerWorkerFactory> daggerWorkerFactoryProvider) {
    // The DaggerWorkerFactory is fetched first and then passed in as an argument, so the module
    // method never sees the provider.
    return proxyProvideWorkManagerConfiguration(module, daggerWorkerFactoryProvider.get());
  }

  public static Configuration proxyProvideWorkManagerConfiguration(WorkManagerModule instance,
      DaggerWorkerFactory daggerWorkerFactory) {
    // A null from the module throws a NullPointerException with this message, so callers of get
    // never receive a null Configuration.
    return Preconditions.checkNotNull(instance.provideWorkManagerConfiguration(daggerWorkerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
