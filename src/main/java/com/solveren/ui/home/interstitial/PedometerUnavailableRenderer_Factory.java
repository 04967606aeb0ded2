/*
 * Builds PedometerUnavailableRenderer from a single StepSourceStateRepo provider. get resolves the
 * provider each time and constructs a new renderer through newInstance.
 */
package com.solveren.ui.home.interstitial;

import com.solveren.devices.steps.StepSourceStateRepo;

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
public final class PedometerUnavailableRenderer_Factory implements Factory<PedometerUnavailableRenderer> {
  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  public PedometerUnavailableRenderer_Factory(
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider) {
    // Stored without a null check; a null provider fails only on the first call to get.
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
  }

  @Override
  public PedometerUnavailableRenderer get() {
    // A new renderer per call. The repo it receives is new or shared depending on how the provider
    // is scoped.
    return newInstance(stepSourceStateRepoProvider.get());
  }

  public static PedometerUnavailableRenderer_Factory create(
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider) {
    return new PedometerUnavailableRenderer_Factory(stepSourceStateRepoProvider);
  }

  public static PedometerUnavailableRenderer newInstance(StepSourceStateRepo stepSourceStateRepo) {
    return new PedometerUnavailableRenderer(stepSourceStateRepo);
  }
}
