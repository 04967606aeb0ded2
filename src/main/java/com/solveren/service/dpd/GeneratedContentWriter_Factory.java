/*
 * Dagger factory that builds a GeneratedContentWriter from a single LegacyTasksRepository
 * provider. get() resolves the provider at call time and passes the repository to newInstance, and
 * create is a static wrapper for the constructor.
 */
package com.solveren.service.dpd;

import com.solveren.repository.curriculum.LegacyTasksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GeneratedContentWriter_Factory implements Factory<GeneratedContentWriter> {
  private final Provider<LegacyTasksRepository> tasksRepoProvider;

  public GeneratedContentWriter_Factory(Provider<LegacyTasksRepository> tasksRepoProvider) {
    this.tasksRepoProvider = tasksRepoProvider;
  }

  /**
   * Builds a new writer on every call, with a fresh provider lookup each time.
   */
  @Override
  public GeneratedContentWriter get() {
    return newInstance(tasksRepoProvider.get());
  }

  public static GeneratedContentWriter_Factory create(
      Provider<LegacyTasksRepository> tasksRepoProvider) {
    return new GeneratedContentWriter_Factory(tasksRepoProvider);
  }

  public static GeneratedContentWriter newInstance(LegacyTasksRepository tasksRepo) {
    return new GeneratedContentWriter(tasksRepo);
  }
}
