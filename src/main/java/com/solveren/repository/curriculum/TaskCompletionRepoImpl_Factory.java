/*
 * Builds TaskCompletionRepoImpl objects for Dagger from a Clock, a TaskRepo and an
 * ArticleCompletionService provider. Each get call resolves the three providers in order and
 * passes the values to newInstance, which calls the constructor, so every call returns a new
 * repository.
 */
package com.solveren.repository.curriculum;

import com.solveren.service.curriculum.ArticleCompletionService;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaskCompletionRepoImpl_Factory implements Factory<TaskCompletionRepoImpl> {
  private final Provider<Clock> clockProvider;

  /**
   * TaskRepo is not imported, so it resolves from this package; its own providers are resolved
   * through TaskRepo_Factory or an equivalent binding.
   */
  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<ArticleCompletionService> articleCompletionServiceProvider;

  public TaskCompletionRepoImpl_Factory(Provider<Clock> clockProvider,
      Provider<TaskRepo> taskRepoProvider,
      Provider<ArticleCompletionService> articleCompletionServiceProvider) {
    this.clockProvider = clockProvider;
    this.taskRepoProvider = taskRepoProvider;
    this.articleCompletionServiceProvider = articleCompletionServiceProvider;
  }

  @Override
  public TaskCompletionRepoImpl get() {
    // Providers are resolved left to right each time get runs, with no caching in this factory.
    return newInstance(clockProvider.get(), taskRepoProvider.get(), articleCompletionServiceProvider.get());
  }

  public static TaskCompletionRepoImpl_Factory create(Provider<Clock> clockProvider,
      Provider<TaskRepo> taskRepoProvider,
      Provider<ArticleCompletionService> articleCompletionServiceProvider) {
    return new TaskCompletionRepoImpl_Factory(clockProvider, taskRepoProvider, articleCompletionServiceProvider);
  }

  /**
   * Builds the repository straight from ready dependencies, in constructor parameter order.
   */
  public static TaskCompletionRepoImpl newInstance(Clock clock, TaskRepo taskRepo,
      ArticleCompletionService articleCompletionService) {
    return new TaskCompletionRepoImpl(clock, taskRepo, articleCompletionService);
  }
}
