/*
 * Builds CurriculumOnboardingReducer objects from a repository provider and an analytics provider.
 * get draws one value from each provider and hands both to newInstance, so every get call
 * constructs a new reducer. create wraps two providers in a factory, and newInstance builds a
 * reducer from ready values with no providers involved.
 */
package com.solveren.nx1onboarding.curriculum;

import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.nx1onboarding.OnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurriculumOnboardingReducer_Factory implements Factory<CurriculumOnboardingReducer> {
  private final Provider<OnboardingRepo> onboardingRepoProvider;

  private final Provider<OnboardingAnalytics> analyticsProvider;

  /**
   * Only stores the providers, so constructing the factory builds neither dependency.
   */
  public CurriculumOnboardingReducer_Factory(Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    this.onboardingRepoProvider = onboardingRepoProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CurriculumOnboardingReducer get() {
    // Repository first and analytics second, matching the order of the reducer constructor's
    // parameters.
    return newInstance(onboardingRepoProvider.get(), analyticsProvider.get());
  }

  public static CurriculumOnboardingReducer_Factory create(
      Provider<OnboardingRepo> onboardingRepoProvider,
      Provider<OnboardingAnalytics> analyticsProvider) {
    return new CurriculumOnboardingReducer_Factory(onboardingRepoProvider, analyticsProvider);
  }

  public static CurriculumOnboardingReducer newInstance(OnboardingRepo onboardingRepo,
      OnboardingAnalytics analytics) {
    return new CurriculumOnboardingReducer(onboardingRepo, analytics);
  }
}
