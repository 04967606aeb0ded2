/*
 * Produces SelectMeditationAudioReducer objects whose only dependency is ActivitiesAnalytics.
 * get() pulls one analytics value from the stored provider per call and forwards it to
 * newInstance, which invokes the constructor. create is the static equivalent of the constructor
 * and builds a fresh factory each time.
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
public final class SelectMeditationAudioReducer_Factory implements Factory<SelectMeditationAudioReducer> {
  private final Provider<ActivitiesAnalytics> analyticsProvider;

  // The provider is kept as given, and nothing is fetched from it until get() is called.
  public SelectMeditationAudioReducer_Factory(Provider<ActivitiesAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SelectMeditationAudioReducer get() {
    return newInstance(analyticsProvider.get());
  }

  public static SelectMeditationAudioReducer_Factory create(
      Provider<ActivitiesAnalytics> analyticsProvider) {
    return new SelectMeditationAudioReducer_Factory(analyticsProvider);
  }

  public static SelectMeditationAudioReducer newInstance(ActivitiesAnalytics analytics) {
    return new SelectMeditationAudioReducer(analytics);
  }
}
