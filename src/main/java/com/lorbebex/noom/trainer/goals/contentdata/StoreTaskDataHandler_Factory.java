/*
 * Builds a StoreTaskDataHandler for Dagger from a task repository provider. Each call to get reads
 * the provider and constructs a new handler.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.solveren.repository.curriculum.TaskRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreTaskDataHandler_Factory implements Factory<StoreTaskDataHandler> {
  private final Provider<TaskRepo> taskRepoProvider;

  public StoreTaskDataHandler_Factory(Provider<TaskRepo> taskRepoProvider) {
    this.taskRepoProvider = taskRepoProvider;
  }

  @Override
  public StoreTaskDataHandler get() {
    // No caching here; the same TaskRepo is reused only if its provider returns it.
    return newInstance(taskRepoProvider.get());
  }

  public static StoreTaskDataHandler_Factory create(Provider<TaskRepo> taskRepoProvider) {
    return new StoreTaskDataHandler_Factory(taskRepoProvider);
  }

  /**
   * Static path for code that already holds a TaskRepo.
   */
  public static StoreTaskDataHandler newInstance(TaskRepo taskRepo) {
    return new StoreTaskDataHandler(taskRepo);
  }
}
