/*
 * Supplies ToolbeltStoriesFeedbacks for dependency injection through Dagger's Factory interface,
 * and needs only a coursepack repo and coursepack analytics. The constructor stores both
 * providers; get() pulls one value from each and passes them to newInstance, which calls the
 * ToolbeltStoriesFeedbacks constructor. create wraps the constructor so the factory can also be
 * obtained statically.
 */
package com.solveren.toolbelt.domain.coursepack.stories;

import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ToolbeltStoriesFeedbacks_Factory implements Factory<ToolbeltStoriesFeedbacks> {
  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  private final Provider<CoursepackToolbeltAnalytics> coursepackToolbeltAnalyticsProvider;

  public ToolbeltStoriesFeedbacks_Factory(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> coursepackToolbeltAnalyticsProvider) {
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
    this.coursepackToolbeltAnalyticsProvider = coursepackToolbeltAnalyticsProvider;
  }

  @Override
  public ToolbeltStoriesFeedbacks get() {
    // Both providers are queried on every call and a new ToolbeltStoriesFeedbacks is returned each
    // time; nothing is memoized in this class.
    return newInstance(coursepackToolbeltRepoProvider.get(), coursepackToolbeltAnalyticsProvider.get());
  }

  public static ToolbeltStoriesFeedbacks_Factory create(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> coursepackToolbeltAnalyticsProvider) {
    return new ToolbeltStoriesFeedbacks_Factory(coursepackToolbeltRepoProvider, coursepackToolbeltAnalyticsProvider);
  }

  /**
   * Usable without any provider, for example when both dependencies are already built.
   */
  public static ToolbeltStoriesFeedbacks newInstance(CoursepackToolbeltRepo coursepackToolbeltRepo,
      CoursepackToolbeltAnalytics coursepackToolbeltAnalytics) {
    return new ToolbeltStoriesFeedbacks(coursepackToolbeltRepo, coursepackToolbeltAnalytics);
  }
}
