/*
 * Produces ReviewRequestRenderer objects from a single ReviewRequestService provider. The
 * constructor and create only store that provider. get() resolves it and passes the service to
 * newInstance, so each get() yields a separate renderer built around whatever the provider returns
 * at that moment.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.service.reputation.ReviewRequestService;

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
public final class ReviewRequestRenderer_Factory implements Factory<ReviewRequestRenderer> {
  private final Provider<ReviewRequestService> reviewRequestServiceProvider;

  public ReviewRequestRenderer_Factory(
      Provider<ReviewRequestService> reviewRequestServiceProvider) {
    this.reviewRequestServiceProvider = reviewRequestServiceProvider;
  }

  @Override
  public ReviewRequestRenderer get() {
    // Nothing is cached here, so two calls give two distinct renderer objects.
    return newInstance(reviewRequestServiceProvider.get());
  }

  public static ReviewRequestRenderer_Factory create(
      Provider<ReviewRequestService> reviewRequestServiceProvider) {
    return new ReviewRequestRenderer_Factory(reviewRequestServiceProvider);
  }

  // Takes an already resolved service and calls the renderer constructor directly.
  public static ReviewRequestRenderer newInstance(ReviewRequestService reviewRequestService) {
    return new ReviewRequestRenderer(reviewRequestService);
  }
}
