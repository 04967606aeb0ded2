/*
 * Creates FacebookAccountService objects whose only dependency is FirebaseAnalytics. get()
 * delegates to provideInstance, which reads the analytics provider and constructs a new service;
 * newFacebookAccountService skips the provider when an analytics instance is already at hand.
 */
package com.solveren.service.account;

import com.solveren.service.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookAccountService_Factory implements Factory<FacebookAccountService> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FacebookAccountService_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FacebookAccountService get() {
    return provideInstance(analyticsProvider);
  }

  public static FacebookAccountService_Factory create(Provider<FirebaseAnalytics> analyticsProvider) {
    return new FacebookAccountService_Factory(analyticsProvider);
  }

  public static FacebookAccountService newFacebookAccountService(FirebaseAnalytics analytics) {
    return new FacebookAccountService(analytics);
  }

  public static FacebookAccountService provideInstance(Provider<FirebaseAnalytics> analyticsProvider) {
    // No caching here: two get() calls give two services, which share analytics only if the
    // provider returns the same object.
    return new FacebookAccountService(analyticsProvider.get());
  }
}
