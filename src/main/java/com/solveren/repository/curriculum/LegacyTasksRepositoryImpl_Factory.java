/*
 * Dagger factory for LegacyTasksRepositoryImpl: each get() fetches a UserEventDispatcher and a
 * TaskRepo and constructs a new repository from them via newInstance().
 */
package com.solveren.repository.curriculum;

import com.solveren.android.calorific.UserEventDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LegacyTasksRepositoryImpl_Factory implements Factory<LegacyTasksRepositoryImpl> {
  private final Provider<UserEventDispatcher> userEventDispatcherProvider;

  private final Provider<TaskRepo> taskRepoProvider;

  public LegacyTasksRepositoryImpl_Factory(Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<TaskRepo> taskRepoProvider) {
    this.userEventDispatcherProvider = userEventDispatcherProvider;
    this.taskRepoProvider = taskRepoProvider;
  }

  @Override
  public LegacyTasksRepositoryImpl get() {
    // The dispatcher is resolved before the task repo, matching the constructor's argument order;
    // both are passed through unchanged.
    return newInstance(userEventDispatcherProvider.get(), taskRepoProvider.get());
  }

  public static LegacyTasksRepositoryImpl_Factory create(
      Provider<UserEventDispatcher> userEventDispatcherProvider,
      Provider<TaskRepo> taskRepoProvider) {
    return new LegacyTasksRepositoryImpl_Factory(userEventDispatcherProvider, taskRepoProvider);
  }

  /**
   * Static path that skips the providers for callers that already hold both values; create()
   * followed by get() ends in this same call.
   */
  public static LegacyTasksRepositoryImpl newInstance(UserEventDispatcher userEventDispatcher,
      TaskRepo taskRepo) {
    return new LegacyTasksRepositoryImpl(userEventDispatcher, taskRepo);
  }
}
