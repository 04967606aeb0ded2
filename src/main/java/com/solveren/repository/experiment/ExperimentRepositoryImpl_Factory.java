/*
 * Creates ExperimentRepositoryImpl for Dagger from the SharedPreferences resolved through the
 * stored provider. get() and provideInstance construct a new repository on each call, create wraps
 * a provider in a factory, and newExperimentRepositoryImpl builds one directly from preferences
 * the caller already holds.
 */
package com.solveren.repository.experiment;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExperimentRepositoryImpl_Factory implements Factory<ExperimentRepositoryImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ExperimentRepositoryImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ExperimentRepositoryImpl get() {
    return provideInstance(preferencesProvider);
  }

  public static ExperimentRepositoryImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new ExperimentRepositoryImpl_Factory(preferencesProvider);
  }

  public static ExperimentRepositoryImpl newExperimentRepositoryImpl(SharedPreferences preferences) {
    return new ExperimentRepositoryImpl(preferences);
  }

  public static ExperimentRepositoryImpl provideInstance(
      Provider<SharedPreferences> preferencesProvider) {
    // Resolving the provider here, not in the constructor, lets each request pick up whatever
    // SharedPreferences binding is current.
    return new ExperimentRepositoryImpl(preferencesProvider.get());
  }
}
