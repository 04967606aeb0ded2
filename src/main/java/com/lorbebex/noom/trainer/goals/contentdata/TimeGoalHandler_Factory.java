/*
 * Builds a TimeGoalHandler for Dagger from a goal repository, a clock and an internal analytics
 * client. Each call to get reads the three providers in constructor order and passes them to
 * newInstance. The factory caches nothing, so every get yields a new handler. Any sharing of the
 * repository, clock or client is decided by the providers, not here.
 */
package com.lorbebex.noom.trainer.goals.contentdata;

import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.goal.GoalRepo;
import com.solveren.system.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeGoalHandler_Factory implements Factory<TimeGoalHandler> {
  private final Provider<GoalRepo> goalRepoProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<InternalAnalyticsClient> analyticsClientProvider;

  public TimeGoalHandler_Factory(
      Provider<GoalRepo> goalRepoProvider,
      Provider<Clock> clockProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    this.goalRepoProvider = goalRepoProvider;
    this.clockProvider = clockProvider;
    this.analyticsClientProvider = analyticsClientProvider;
  }

  @Override
  public TimeGoalHandler get() {
    // Queries goal repo, clock and analytics client once each, in that order, on every call.
    return newInstance(
        goalRepoProvider.get(), clockProvider.get(), analyticsClientProvider.get());
  }

  public static TimeGoalHandler_Factory create(
      Provider<GoalRepo> goalRepoProvider,
      Provider<Clock> clockProvider,
      Provider<InternalAnalyticsClient> analyticsClientProvider) {
    return new TimeGoalHandler_Factory(goalRepoProvider, clockProvider, analyticsClientProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, used when no providers are involved.
   */
  public static TimeGoalHandler newInstance(
      GoalRepo goalRepo, Clock clock, InternalAnalyticsClient analyticsClient) {
    return new TimeGoalHandler(goalRepo, clock, analyticsClient);
  }
}
