/*
 * Gives a TargetWeightFragment its onboardingProfileService by taking one value from the stored
 * provider in injectMembers and assigning it through the static setter.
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
public final class TargetWeightFragment_MembersInjector implements MembersInjector<TargetWeightFragment> {
  /**
   * Kept unread until injectMembers runs; each call asks it for a value again.
   */
  private final Provider<OnboardingProfileService> onboardingProfileServiceProvider;

  public TargetWeightFragment_MembersInjector(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    this.onboardingProfileServiceProvider = onboardingProfileServiceProvider;
  }

  public static MembersInjector<TargetWeightFragment> create(
      Provider<OnboardingProfileService> onboardingProfileServiceProvider) {
    return new TargetWeightFragment_MembersInjector(onboardingProfileServiceProvider);
  }

  /**
   * Repeated injection of one fragment replaces the field with the provider's latest result.
   */
  @Override
  public void injectMembers(TargetWeightFragment instance) {
    injectOnboardingProfileService(instance, onboardingProfileServiceProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible from this package; the
   * setter can also be called without a provider.
   */
  @InjectedFieldSignature("com.solveren.ui.profile.TargetWeightFragment.onboardingProfileService")
  public static void injectOnboardingProfileService(TargetWeightFragment instance,
      OnboardingProfileService onboardingProfileService) {
    instance.onboardingProfileService = onboardingProfileService;
  }
}
