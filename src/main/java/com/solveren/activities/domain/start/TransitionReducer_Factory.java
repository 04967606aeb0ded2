/*
 * Produces TransitionReducer objects that depend only on ActivitiesAnalytics, the same dependency
 * type that SelectMeditationAudioReducer_Factory takes. The stored provider is asked once per
 * get(), and its value passes through newInstance to the constructor.
 */
package com.solveren.activities.domain.start;

import com.solveren.activities.domain.ActivitiesAnalytics;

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
public final class TransitionReducer_Factory implements Factory<TransitionReducer> {
  private final Provider<ActivitiesAnalytics> analyticsProvider;

  public TransitionReducer_Factory(Provider<ActivitiesAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TransitionReducer get() {
    return newInstance(analyticsProvider.get());
  }

  // Returns a new factory every time, holding only the provider it was given.
  public static TransitionReducer_Factory create(Provider<ActivitiesAnalytics> analyticsProvider) {
    return new TransitionReducer_Factory(analyticsProvider);
  }

  public static TransitionReducer newInstance(ActivitiesAnalytics analytics) {
    return new TransitionReducer(analytics);
  }
}
