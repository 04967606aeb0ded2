/*
 * Builds a ToolsOnboardingReducer from an OnboardingRepo and an OnboardingAnalytics. get()
 * resolves both providers and passes the results to newInstance, which calls the reducer's
 * constructor.
 */
package com.solveren.nx1onboarding.tools;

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
public final class ToolsOnboardingReducer_Factory implements Factory<ToolsOnboardingReducer> {
    private final Provider<OnboardingRepo> onboardingRepoProvider;

    private final Provider<OnboardingAnalytics> analyticsProvider;

    /**
     * Each call resolves both providers again and constructs a new reducer; this class keeps no
     * instance between calls.
     */
    @Override
    public ToolsOnboardingReducer get() {
        return newInstance(onboardingRepoProvider.get(), analyticsProvider.get());
    }

    public ToolsOnboardingReducer_Factory(Provider<OnboardingRepo> onboardingRepoProvider, Provider<OnboardingAnalytics> analyticsProvider) {
        this.onboardingRepoProvider = onboardingRepoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ToolsOnboardingReducer_Factory create(Provider<OnboardingRepo> onboardingRepoProvider, Provider<OnboardingAnalytics> analyticsProvider) {
        return new ToolsOnboardingReducer_Factory(onboardingRepoProvider, analyticsProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build a reducer without providers; the
     * repo comes first, then analytics.
     */
    public static ToolsOnboardingReducer newInstance(OnboardingRepo onboardingRepo, OnboardingAnalytics analytics) {
        return new ToolsOnboardingReducer(onboardingRepo, analytics);
    }
}
