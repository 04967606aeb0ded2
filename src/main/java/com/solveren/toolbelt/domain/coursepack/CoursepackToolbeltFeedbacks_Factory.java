/*
 * Supplies CoursepackToolbeltFeedbacks objects for dependency injection through Dagger's Factory
 * interface. The three providers are stored at construction. Each get() call pulls one value from
 * each provider, in the order coursepack repo, toolbelt repo, analytics, and passes them to
 * newInstance, which calls the constructor directly. create is a static alias for the constructor,
 * and newInstance can be used on its own when the dependencies are already in hand.
 */
package com.solveren.toolbelt.domain.coursepack;

import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.toolbelt.ToolbeltRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CoursepackToolbeltFeedbacks_Factory implements Factory<CoursepackToolbeltFeedbacks> {
  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  private final Provider<ToolbeltRepo> toolbeltRepoProvider;

  private final Provider<CoursepackToolbeltAnalytics> analyticsProvider;

  public CoursepackToolbeltFeedbacks_Factory(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider) {
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
    this.toolbeltRepoProvider = toolbeltRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CoursepackToolbeltFeedbacks get() {
    // A new CoursepackToolbeltFeedbacks is built on every call; no instance is cached here, so
    // whether callers share one depends on how this factory is used.
    return newInstance(coursepackToolbeltRepoProvider.get(), toolbeltRepoProvider.get(), analyticsProvider.get());
  }

  public static CoursepackToolbeltFeedbacks_Factory create(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider) {
    return new CoursepackToolbeltFeedbacks_Factory(coursepackToolbeltRepoProvider, toolbeltRepoProvider, analyticsProvider);
  }

  public static CoursepackToolbeltFeedbacks newInstance(
      CoursepackToolbeltRepo coursepackToolbeltRepo, ToolbeltRepo toolbeltRepo,
      CoursepackToolbeltAnalytics analytics) {
    return new CoursepackToolbeltFeedbacks(coursepackToolbeltRepo, toolbeltRepo, analytics);
  }
}
