/*
 * Creates StepSourcesFeedbacks from StepSourceRepo, StepSourceStateRepo and StepSourceAuthRepo.
 * Each is pulled from a provider when get is called and forwarded through newInstance.
 */
package com.solveren.devices.steps;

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
public final class StepSourcesFeedbacks_Factory implements Factory<StepSourcesFeedbacks> {
  // Field names here are shorter than the matching ones in StepSourceStateService_Factory, but the
  // provided types are the same three repos in the same order.
  private final Provider<StepSourceRepo> sourceRepoProvider;

  private final Provider<StepSourceStateRepo> sourceStateRepoProvider;

  private final Provider<StepSourceAuthRepo> authRepoProvider;

  public StepSourcesFeedbacks_Factory(Provider<StepSourceRepo> sourceRepoProvider,
      Provider<StepSourceStateRepo> sourceStateRepoProvider,
      Provider<StepSourceAuthRepo> authRepoProvider) {
    this.sourceRepoProvider = sourceRepoProvider;
    this.sourceStateRepoProvider = sourceStateRepoProvider;
    this.authRepoProvider = authRepoProvider;
  }

  @Override
  public StepSourcesFeedbacks get() {
    // Each get call resolves all three providers again and builds a new StepSourcesFeedbacks; this
    // class keeps no instance between calls.
    return newInstance(sourceRepoProvider.get(), sourceStateRepoProvider.get(), authRepoProvider.get());
  }

  public static StepSourcesFeedbacks_Factory create(Provider<StepSourceRepo> sourceRepoProvider,
      Provider<StepSourceStateRepo> sourceStateRepoProvider,
      Provider<StepSourceAuthRepo> authRepoProvider) {
    return new StepSourcesFeedbacks_Factory(sourceRepoProvider, sourceStateRepoProvider, authRepoProvider);
  }

  public static StepSourcesFeedbacks newInstance(StepSourceRepo sourceRepo,
      StepSourceStateRepo sourceStateRepo, StepSourceAuthRepo authRepo) {
    return new StepSourcesFeedbacks(sourceRepo, sourceStateRepo, authRepo);
  }
}
