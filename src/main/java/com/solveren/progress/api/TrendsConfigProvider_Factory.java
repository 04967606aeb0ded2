/*
 * Supplies TrendsConfigProvider objects to the dependency graph from two providers, one for
 * ProgramRepo and one for Clock. create only wraps the providers, so nothing is fetched until get
 * runs. get then pulls both values and passes them to newInstance, which is the single place that
 * calls the constructor.
 */
package com.solveren.progress.api;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;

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
    "KotlinInternalInJava",
    "cast"
})
public final class TrendsConfigProvider_Factory implements Factory<TrendsConfigProvider> {
  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  public TrendsConfigProvider_Factory(Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public TrendsConfigProvider get() {
    // Each call asks both providers afresh and returns a new TrendsConfigProvider, since nothing
    // is cached here.
    return newInstance(programRepoProvider.get(), clockProvider.get());
  }

  public static TrendsConfigProvider_Factory create(Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider) {
    return new TrendsConfigProvider_Factory(programRepoProvider, clockProvider);
  }

  public static TrendsConfigProvider newInstance(ProgramRepo programRepo, Clock clock) {
    return new TrendsConfigProvider(programRepo, clock);
  }
}
