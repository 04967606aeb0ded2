/*
 * Creates SystemPedometerPermissionRenderer objects backed by a StepSourceStateRepo. The
 * constructor or create captures the repository provider and leaves it untouched until get().
 * get() resolves the provider once per call and forwards the result to newInstance, giving a new
 * renderer each time.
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
public final class SystemPedometerPermissionRenderer_Factory implements Factory<SystemPedometerPermissionRenderer> {
  // Resolved lazily, so the factory can exist before the repository itself is obtained.
  private final Provider<StepSourceStateRepo> stepSourceStateRepoProvider;

  public SystemPedometerPermissionRenderer_Factory(
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider) {
    this.stepSourceStateRepoProvider = stepSourceStateRepoProvider;
  }

  @Override
  public SystemPedometerPermissionRenderer get() {
    return newInstance(stepSourceStateRepoProvider.get());
  }

  public static SystemPedometerPermissionRenderer_Factory create(
      Provider<StepSourceStateRepo> stepSourceStateRepoProvider) {
    return new SystemPedometerPermissionRenderer_Factory(stepSourceStateRepoProvider);
  }

  // Direct path for callers that already hold a repository; no provider lookup takes place.
  public static SystemPedometerPermissionRenderer newInstance(
      StepSourceStateRepo stepSourceStateRepo) {
    return new SystemPedometerPermissionRenderer(stepSourceStateRepo);
  }
}
