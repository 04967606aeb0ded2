/*
 * Creates CurriculumOnboardingItemProvider objects from a single OnboardingRepo provider. The
 * provider is kept at construction and queried only when get() runs, so the repo is not resolved
 * until then.
 */
package com.solveren.home.providers;

import com.solveren.nx1onboarding.OnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumOnboardingItemProvider_Factory implements Factory<CurriculumOnboardingItemProvider> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  public CurriculumOnboardingItemProvider_Factory(Provider<OnboardingRepo> onboardingRepoProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
  }

  @Override
  public CurriculumOnboardingItemProvider get() {
    // A null onboardingRepoProvider is not rejected at construction; it surfaces here as a
    // NullPointerException when get() dereferences it.
    return newInstance(onboardingRepoProvider.get());
  }

  public static CurriculumOnboardingItemProvider_Factory create(
      Provider<OnboardingRepo> onboardingRepoProvider) {
    return new CurriculumOnboardingItemProvider_Factory(onboardingRepoProvider);
  }

  public static CurriculumOnboardingItemProvider newInstance(OnboardingRepo onboardingRepo) {
    return new CurriculumOnboardingItemProvider(onboardingRepo);
  }
}
