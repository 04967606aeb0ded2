/*
 * Fills the two service fields of a ProgramIntensityFragment through Dagger's MembersInjector
 * contract. It holds one Provider per dependency, and injectMembers asks each provider for a value
 * and passes it to a static helper that assigns the fragment's field directly.
 */
package com.solveren.ui.profile;

import com.solveren.service.profile.OnboardingProfileService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramIntensityFragment_MembersInjector implements MembersInjector<ProgramIntensityFragment> {
  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  private final Provider<WeightLossIntensityResourceProvider> weightLossIntensityResourceProvider;

  public ProgramIntensityFragment_MembersInjector(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider, 
      Provider<WeightLossIntensityResourceProvider> weightLossIntensityResourceProvider) {
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
    this.weightLossIntensityResourceProvider = weightLossIntensityResourceProvider;
  }

  /**
   * Static factory that keeps both providers for later injectMembers calls, so callers never use
   * the constructor.
   */
  public static MembersInjector<ProgramIntensityFragment> create(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider, 
      Provider<WeightLossIntensityResourceProvider> weightLossIntensityResourceProvider) {
    return new ProgramIntensityFragment_MembersInjector(
        onboardingProfileServiceProvider, weightLossIntensityResourceProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field must not be private and must be reachable
   * from this package.
   */
  public static void injectOnboardingProfileService(
      ProgramIntensityFragment programIntensityFragment, 
      OnboardingProfileService onboardingProfileService) {
    programIntensityFragment.onboardingProfileService = onboardingProfileService;
  }

  public static void injectWeightLossIntensityResourceProvider(
      ProgramIntensityFragment programIntensityFragment, 
      WeightLossIntensityResourceProvider weightLossIntensityResourceProvider) {
    programIntensityFragment.weightLossIntensityResourceProvider = weightLossIntensityResourceProvider;
  }

  @Override
  public void injectMembers(ProgramIntensityFragment instance) {
    // Each call asks the provider again, so whether fragments share one instance depends on the
    // provider's scope. The onboarding service is always set before the resource provider.
    injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
    injectWeightLossIntensityResourceProvider(instance, weightLossIntensityResourceProvider
        .get());
  }
}
