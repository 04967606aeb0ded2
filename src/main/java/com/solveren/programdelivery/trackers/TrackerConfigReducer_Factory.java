/*
 * Builds a new TrackerConfigReducer from one TrackerConfigFeedbacks on each get call.
 * TrackerGeneratorImpl_Factory in turn takes the resulting reducer through its reducerProvider.
 */
package com.solveren.programdelivery.trackers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackerConfigReducer_Factory implements Factory<TrackerConfigReducer> {
  private final Provider<TrackerConfigFeedbacks> feedbacksProvider;

  @Override
  public TrackerConfigReducer get() {
    // A fresh feedbacks value is requested on every call, so sharing one between reducers depends
    // on what feedbacksProvider returns.
    return newInstance(feedbacksProvider.get());
  }

  public TrackerConfigReducer_Factory(Provider<TrackerConfigFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  public static TrackerConfigReducer_Factory create(
      Provider<TrackerConfigFeedbacks> feedbacksProvider) {
    return new TrackerConfigReducer_Factory(feedbacksProvider);
  }

  public static TrackerConfigReducer newInstance(TrackerConfigFeedbacks feedbacks) {
    return new TrackerConfigReducer(feedbacks);
  }
}
