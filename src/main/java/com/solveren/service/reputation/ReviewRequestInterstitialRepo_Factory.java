/*
 * Creates ReviewRequestInterstitialRepo objects for Dagger from one ReviewRequestService provider.
 * get resolves the service and hands it to newInstance, which calls the constructor. The factory
 * stores no result, so each get yields a new repo.
 */
package com.solveren.service.reputation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewRequestInterstitialRepo_Factory implements Factory<ReviewRequestInterstitialRepo> {
  private final Provider<ReviewRequestService> reviewRequestServiceProvider;

  public ReviewRequestInterstitialRepo_Factory(
      Provider<ReviewRequestService> reviewRequestServiceProvider) {
    this.reviewRequestServiceProvider = reviewRequestServiceProvider;
  }

  @Override
  public ReviewRequestInterstitialRepo get() {
    // The service is resolved on every call, so each repo receives whatever the provider returns
    // at that time.
    return newInstance(reviewRequestServiceProvider.get());
  }

  public static ReviewRequestInterstitialRepo_Factory create(
      Provider<ReviewRequestService> reviewRequestServiceProvider) {
    return new ReviewRequestInterstitialRepo_Factory(reviewRequestServiceProvider);
  }

  public static ReviewRequestInterstitialRepo newInstance(
      ReviewRequestService reviewRequestService) {
    return new ReviewRequestInterstitialRepo(reviewRequestService);
  }
}
