/*
 * Produces CompletedReducer objects from a ToolActivityFeedbackRepo provider and an
 * ActivitiesAnalytics provider. get() resolves both, repo first, and passes them via newInstance()
 * to the constructor, returning a fresh reducer on every call.
 */
package com.solveren.activities.domain.start;

import com.solveren.activities.domain.ActivitiesAnalytics;
import com.solveren.activities.domain.repo.ToolActivityFeedbackRepo;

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
    "KotlinInternalInJava"
})
public final class CompletedReducer_Factory implements Factory<CompletedReducer> {
  // Typed to the ToolActivityFeedbackRepo interface, so which implementation arrives is decided by
  // how the graph binds that interface, not by this class.
  private final Provider<ToolActivityFeedbackRepo> feedbackRepoProvider;

  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public CompletedReducer_Factory(Provider<ToolActivityFeedbackRepo> feedbackRepoProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    this.feedbackRepoProvider = feedbackRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CompletedReducer get() {
    return newInstance(feedbackRepoProvider.get(), analyticsProvider.get());
  }

  public static CompletedReducer_Factory create(
      Provider<ToolActivityFeedbackRepo> feedbackRepoProvider,
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new CompletedReducer_Factory(feedbackRepoProvider, analyticsProvider);
  }

  // Skips providers entirely, for use when both dependencies are already at hand.
  public static CompletedReducer newInstance(ToolActivityFeedbackRepo feedbackRepo,
      ActivitiesAnalytics analytics) {
    return new CompletedReducer(feedbackRepo, analytics);
  }
}
