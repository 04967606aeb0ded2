/*
 * Dagger factory for ArticleCompletedEvaluator. It keeps providers for the clock, the program repo
 * and the day-task reader. get resolves each provider once per call and passes the results to the
 * constructor through newInstance. No instance is cached, so each get returns a new evaluator.
 */
package com.solveren.configurableui.rules;

import com.solveren.program.ProgramRepo;
import com.solveren.system.Clock;
import com.solveren.usertasks.DayTaskReader;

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
    "rawtypes"
})
public final class ArticleCompletedEvaluator_Factory implements Factory<ArticleCompletedEvaluator> {
  private final Provider<Clock> clockProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<DayTaskReader> taskReaderProvider;

  public ArticleCompletedEvaluator_Factory(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    this.clockProvider = clockProvider;
    this.programRepoProvider = programRepoProvider;
    // Stores providers only, so no dependency is created before get.
    this.taskReaderProvider = taskReaderProvider;
  }

  @Override
  public ArticleCompletedEvaluator get() {
    // Provider order matches the constructor's parameter order, which the positional call depends
    // on.
    return newInstance(clockProvider.get(), programRepoProvider.get(), taskReaderProvider.get());
  }

  public static ArticleCompletedEvaluator_Factory create(Provider<Clock> clockProvider,
      Provider<ProgramRepo> programRepoProvider,
      Provider<DayTaskReader> taskReaderProvider) {
    return new ArticleCompletedEvaluator_Factory(clockProvider, programRepoProvider, taskReaderProvider);
  }

  // Builds the evaluator directly from existing instances.
  public static ArticleCompletedEvaluator newInstance(Clock clock, ProgramRepo programRepo, DayTaskReader taskReader) {
    return new ArticleCompletedEvaluator(clock, programRepo, taskReader);
  }
}
