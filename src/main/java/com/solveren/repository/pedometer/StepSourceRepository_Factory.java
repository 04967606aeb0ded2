/*
 * Assembles a StepSourceRepository from a SettingsRepository and a StepSourceFactory, each
 * obtained through its own Provider. get() forwards both stored providers to provideInstance,
 * which resolves them and calls the constructor. As a result, every get() builds a new repository.
 */
package com.solveren.repository.pedometer;

import com.solveren.android.stepsource.StepSourceFactory;
import com.solveren.repository.setting.SettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StepSourceRepository_Factory implements Factory<StepSourceRepository> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<StepSourceFactory> stepSourceFactoryProvider;

  public StepSourceRepository_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StepSourceFactory> stepSourceFactoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.stepSourceFactoryProvider = stepSourceFactoryProvider;
  }

  @Override
  public StepSourceRepository get() {
    return provideInstance(settingsRepositoryProvider, stepSourceFactoryProvider);
  }

  public static StepSourceRepository_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StepSourceFactory> stepSourceFactoryProvider) {
    return new StepSourceRepository_Factory(settingsRepositoryProvider, stepSourceFactoryProvider);
  }

  public static StepSourceRepository provideInstance(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<StepSourceFactory> stepSourceFactoryProvider) {
    // Java evaluates arguments left to right, so the settings repository is resolved before the
    // step source factory. The constructor takes them in this same order.
    return new StepSourceRepository(settingsRepositoryProvider.get(), stepSourceFactoryProvider.get());
  }

  /**
   * Builds from instances that are already resolved, bypassing both providers.
   */
  public static StepSourceRepository newStepSourceRepository(
      SettingsRepository settingsRepository, StepSourceFactory stepSourceFactory) {
    return new StepSourceRepository(settingsRepository, stepSourceFactory);
  }
}
