/*
 * Gives a CurrentWeightFragment its onboardingProfileService. injectMembers takes one
 * OnboardingProfileService from the stored provider and assigns it through the static setter.
 */
package com.solveren.ui.profile;

import com.solveren.service.profile.OnboardingProfileService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurrentWeightFragment_MembersInjector implements MembersInjector<CurrentWeightFragment> {
  /**
   * The only dependency of this injector, requested once per injectMembers call.
   */
  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  public CurrentWeightFragment_MembersInjector(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
  }

  public static MembersInjector<CurrentWeightFragment> create(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    return new CurrentWeightFragment_MembersInjector(onboardingProfileServiceProvider);
  }

  /**
   * Calling this again on the same fragment overwrites the field with whatever the provider
   * returns at that time.
   */
  @Override
  public void injectMembers(CurrentWeightFragment instance) {
    injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
  }

  /**
   * Direct assignment, so the field must be non-private; the annotation names the exact field that
   * is written.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.CurrentWeightFragment.onboardingProfileService")
  public static void injectOnboardingProfileService(CurrentWeightFragment instance,
      OnboardingProfileService onboardingProfileService) {
    instance.onboardingProfileService = onboardingProfileService;
  }
}
