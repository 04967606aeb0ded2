/*
 * Builds StepSourcesViewModel.FactoryBuilder objects from a StepSourcesFeedbacks provider. get()
 * pulls a feedbacks value and passes it to newInstance, which calls the builder's constructor.
 */
package com.solveren.ui.preferences.stepsources;

import com.solveren.devices.steps.StepSourcesFeedbacks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty, recording no scope and no qualifier for this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepSourcesViewModel_FactoryBuilder_Factory implements Factory<StepSourcesViewModel.FactoryBuilder> {
  private final Provider<StepSourcesFeedbacks> feedbacksProvider;

  public StepSourcesViewModel_FactoryBuilder_Factory(
      Provider<StepSourcesFeedbacks> feedbacksProvider) {
    this.feedbacksProvider = feedbacksProvider;
  }

  @Override
  public StepSourcesViewModel.FactoryBuilder get() {
    // Nothing is cached here, so every get() call constructs a new builder.
    return newInstance(feedbacksProvider.get());
  }

  public static StepSourcesViewModel_FactoryBuilder_Factory create(
      Provider<StepSourcesFeedbacks> feedbacksProvider) {
    return new StepSourcesViewModel_FactoryBuilder_Factory(feedbacksProvider);
  }

  /**
   * Usable without any provider when the feedbacks object is already at hand.
   */
  public static StepSourcesViewModel.FactoryBuilder newInstance(StepSourcesFeedbacks feedbacks) {
    return new StepSourcesViewModel.FactoryBuilder(feedbacks);
  }
}
