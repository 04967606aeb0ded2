/*
 * Creates ConfigureActivityFlowReducer instances from a provider of
 * ConfigureActivityFlowFeedbacks. get() resolves the feedbacks object at call time and passes it
 * through newInstance() to the constructor, so each reducer receives whatever that provider
 * returns at that moment.
 */
package com.solveren.activities.domain.setup;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigureActivityFlowReducer_Factory implements Factory<ConfigureActivityFlowReducer> {
  private final Provider<ConfigureActivityFlowFeedbacks> feedbacksProvider;

  public ConfigureActivityFlowReducer_Factory(
      Provider<ConfigureActivityFlowFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  @Override
  public ConfigureActivityFlowReducer get() {
    // Nothing is cached here: a second get() builds a second reducer, even if the provider hands
    // back the same feedbacks object.
    return newInstance(feedbacksProvider.get());
  }

  public static ConfigureActivityFlowReducer_Factory create(
      Provider<ConfigureActivityFlowFeedbacks> feedbacksProvider) {
    return new ConfigureActivityFlowReducer_Factory(feedbacksProvider);
  }

  public static ConfigureActivityFlowReducer newInstance(
      ConfigureActivityFlowFeedbacks feedbacks) {
    return new ConfigureActivityFlowReducer(feedbacks);
  }
}
