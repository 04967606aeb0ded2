/*
 * Builds OpenToolbeltHintRenderer from a coursepack toolbelt repo and its analytics, each supplied
 * through a provider. create and the constructor just store the two providers. get resolves both,
 * repo before analytics, and passes them to newInstance, which calls the renderer constructor.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.toolbelt.CoursepackToolbeltRepo;
import com.solveren.toolbelt.domain.coursepack.CoursepackToolbeltAnalytics;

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
public final class OpenToolbeltHintRenderer_Factory implements Factory<OpenToolbeltHintRenderer> {
  // This field and the next one hold providers, not instances, so building the factory touches
  // neither the repo nor the analytics.
  private final Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider;

  private final Provider<CoursepackToolbeltAnalytics> coursepackToolbeltAnalyticsProvider;

  public OpenToolbeltHintRenderer_Factory(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> coursepackToolbeltAnalyticsProvider) {
    this.coursepackToolbeltRepoProvider = coursepackToolbeltRepoProvider;
    this.coursepackToolbeltAnalyticsProvider = coursepackToolbeltAnalyticsProvider;
  }

  @Override
  public OpenToolbeltHintRenderer get() {
    // Makes a new renderer on each call. Whether the repo or analytics object is shared between
    // renderers follows from the providers alone.
    return newInstance(coursepackToolbeltRepoProvider.get(), coursepackToolbeltAnalyticsProvider.get());
  }

  public static OpenToolbeltHintRenderer_Factory create(
      Provider<CoursepackToolbeltRepo> coursepackToolbeltRepoProvider,
      Provider<CoursepackToolbeltAnalytics> coursepackToolbeltAnalyticsProvider) {
    return new OpenToolbeltHintRenderer_Factory(coursepackToolbeltRepoProvider, coursepackToolbeltAnalyticsProvider);
  }

  // Direct construction from instances the caller already holds, in the order repo then analytics.
  public static OpenToolbeltHintRenderer newInstance(CoursepackToolbeltRepo coursepackToolbeltRepo,
      CoursepackToolbeltAnalytics coursepackToolbeltAnalytics) {
    return new OpenToolbeltHintRenderer(coursepackToolbeltRepo, coursepackToolbeltAnalytics);
  }
}
