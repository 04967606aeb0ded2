/*
 * Supplies ToolbeltMoreInfoFeedbacks for dependency injection through Dagger's Factory interface,
 * holding one provider per constructor argument. get() reads the toolbelt repo, coursepack repo
 * and analytics providers and forwards the values to newInstance, which invokes the constructor.
 * create and newInstance are static entry points for building either the factory or the object
 * directly.
 */
package com.solveren.toolbelt.domain.coursepack.moreinfo;

import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.toolbelt.ToolbeltRepo;
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ToolbeltMoreInfoFeedbacks_Factory implements Factory<ToolbeltMoreInfoFeedbacks> {
  private final Provider<ToolbeltRepo> toolbeltRepoProvider;

  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  private final Provider<CoursepackToolbeltAnalytics> analyticsProvider;

  public ToolbeltMoreInfoFeedbacks_Factory(Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider) {
    this.toolbeltRepoProvider = toolbeltRepoProvider;
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ToolbeltMoreInfoFeedbacks get() {
    // Provider values are fetched at call time, not at construction, so each get() builds a fresh
    // object from whatever the providers return at that moment.
    return newInstance(toolbeltRepoProvider.get(), coursepackToolbeltRepoProvider.get(), analyticsProvider.get());
  }

  public static ToolbeltMoreInfoFeedbacks_Factory create(
      Provider<ToolbeltRepo> toolbeltRepoProvider,
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> analyticsProvider) {
    return new ToolbeltMoreInfoFeedbacks_Factory(toolbeltRepoProvider, coursepackToolbeltRepoProvider, analyticsProvider);
  }

  /**
   * The parameter order puts the toolbelt repo before the coursepack repo, the reverse of
   * CoursepackToolbeltFeedbacks_Factory; a swapped call would not compile only because the two
   * types differ.
   */
  public static ToolbeltMoreInfoFeedbacks newInstance(ToolbeltRepo toolbeltRepo,
      CoursepackToolbeltRepo coursepackToolbeltRepo, CoursepackToolbeltAnalytics analytics) {
    return new ToolbeltMoreInfoFeedbacks(toolbeltRepo, coursepackToolbeltRepo, analytics);
  }
}
