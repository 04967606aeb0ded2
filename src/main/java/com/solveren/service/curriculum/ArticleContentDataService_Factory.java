/*
 * Produces ArticleContentDataService objects for dependency injection. The constructor stores six
 * providers, for tasks, programs, the clock, user events, goals and an internal analytics client.
 * get() resolves each one and passes the results to newInstance, which calls the service
 * constructor, so each call yields a new service.
 */
package com.solveren.service.curriculum;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.goal.GoalRepo;
import com.solveren.program.ProgramRepo;
import com.solveren.repository.curriculum.TaskRepo;
import com.solveren.system.Clock;
import com.solveren.userevents.UserEventsRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleContentDataService_Factory implements Factory<ArticleContentDataService> {
  private final Provider<TaskRepo> taskRepoProvider;

  private final Provider<ProgramRepo> programRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<UserEventsRepo> userEventsRepoProvider;

  private final Provider<GoalRepo> goalRepoProvider;

  /**
   * Its value becomes the analyticsClient argument, the sixth and last one given to the service.
   */
  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public ArticleContentDataService_Factory(Provider<TaskRepo> taskRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider, Provider<GoalRepo> goalRepoProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.taskRepoProvider = taskRepoProvider;
    this.programRepoProvider = programRepoProvider;
    this.clockProvider = clockProvider;
    this.userEventsRepoProvider = userEventsRepoProvider;
    this.goalRepoProvider = goalRepoProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public ArticleContentDataService get() {
    // On each call the providers are asked left to right in field order. If one throws, the
    // remaining ones are skipped and nothing is built.
    return newInstance(taskRepoProvider.get(), programRepoProvider.get(), clockProvider.get(), userEventsRepoProvider.get(), goalRepoProvider.get(), analyticsClientProvider.get());
  }

  /**
   * A static equivalent of the constructor.
   */
  public static ArticleContentDataService_Factory create(Provider<TaskRepo> taskRepoProvider,
      Provider<ProgramRepo> programRepoProvider, Provider<Clock> clockProvider,
      Provider<UserEventsRepo> userEventsRepoProvider, Provider<GoalRepo> goalRepoProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new ArticleContentDataService_Factory(taskRepoProvider, programRepoProvider, clockProvider, userEventsRepoProvider, goalRepoProvider, analyticsClientProvider);
  }

  /**
   * For callers that already hold all six values. No providers are involved, and the values go to
   * the constructor in the same order get() uses.
   */
  public static ArticleContentDataService newInstance(TaskRepo taskRepo, ProgramRepo programRepo,
      Clock clock, UserEventsRepo userEventsRepo, GoalRepo goalRepo,
      InternalAnalyticsClient analyticsClient) {
    return new ArticleContentDataService(taskRepo, programRepo, clock, userEventsRepo, goalRepo, analyticsClient);
  }
}
