/*
 * Builds MoodFeedback.Reducer objects for Dagger by pulling an Analytics from the stored provider
 * at each get() and passing it to the reducer's constructor through newInstance(). create() wraps
 * a provider in a new factory, and newInstance() lets a caller that already holds an Analytics
 * skip the provider.
 */
package com.solveren.moodlogging.domain.feedback;

import com.solveren.moodlogging.data.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoodFeedback_Reducer_Factory implements Factory<MoodFeedback.Reducer> {
  private final Provider<Analytics> analyticsProvider;

  @Override
  public MoodFeedback.Reducer get() {
    // The provider is asked at call time, so which Analytics instance arrives depends on that
    // provider's own scope.
    return newInstance(analyticsProvider.get());
  }

  public MoodFeedback_Reducer_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MoodFeedback_Reducer_Factory create(Provider<Analytics> analyticsProvider) {
    return new MoodFeedback_Reducer_Factory(analyticsProvider);
  }

  public static MoodFeedback.Reducer newInstance(Analytics analytics) {
    return new MoodFeedback.Reducer(analytics);
  }
}
