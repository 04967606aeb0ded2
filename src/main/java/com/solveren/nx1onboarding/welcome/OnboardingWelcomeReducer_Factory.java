/*
 * Produces OnboardingWelcomeReducer instances from a repo provider and an analytics provider.
 * get() pulls one value from each provider and hands them to newInstance, which is the single
 * place the reducer's constructor is called. create is a static wrapper around the constructor.
 */
package com.solveren.nx1onboarding.welcome;

import com.solveren.nx1onboarding.OnboardingAnalytics;
import com.solveren.nx1onboarding.OnboardingRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OnboardingWelcomeReducer_Factory implements Factory<OnboardingWelcomeReducer> {
    private final Provider<OnboardingRepo> onboardingRepoProvider;

    private final Provider<OnboardingAnalytics> analyticsProvider;

    /**
     * Every call asks both providers again and returns a newly constructed reducer; no instance is
     * held here between calls.
     */
    @Override
    public OnboardingWelcomeReducer get() {
        return newInstance(onboardingRepoProvider.get(), analyticsProvider.get());
    }

    /**
     * Only keeps the two providers; nothing is resolved until get() is called.
     */
    public OnboardingWelcomeReducer_Factory(Provider<OnboardingRepo> onboardingRepoProvider,
                                            Provider<OnboardingAnalytics> analyticsProvider) {
        this.onboardingRepoProvider = onboardingRepoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static OnboardingWelcomeReducer_Factory create(Provider<OnboardingRepo> onboardingRepoProvider,
                                                          Provider<OnboardingAnalytics> analyticsProvider) {
        return new OnboardingWelcomeReducer_Factory(onboardingRepoProvider, analyticsProvider);
    }

    /**
     * Builds a reducer directly from ready dependencies, repo first and analytics second,
     * bypassing the providers entirely.
     */
    public static OnboardingWelcomeReducer newInstance(OnboardingRepo onboardingRepo,
                                                       OnboardingAnalytics analytics) {
        return new OnboardingWelcomeReducer(onboardingRepo, analytics);
    }
}
