/*
 * Builds AiInsightSettingsReducer instances from a settings repository and an analytics client,
 * each fetched from its provider at the moment get() is called. Nothing is cached here, so every
 * get() yields a new reducer.
 */
package com.solveren.ai.insights.settings;

import com.solveren.analytics.internal.InternalAnalyticsClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AiInsightSettingsReducer_Factory implements Factory<AiInsightSettingsReducer> {
    private final Provider<InternalAnalyticsClient> analyticsProvider;
    private final Provider<AiInsightSettingsRepo> repoProvider;

    public AiInsightSettingsReducer_Factory(Provider<AiInsightSettingsRepo> repoProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
        this.repoProvider = repoProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override // javax.inject.Provider
    public AiInsightSettingsReducer get() {
        return newInstance(this.repoProvider.get(), this.analyticsProvider.get());
    }

    public static AiInsightSettingsReducer_Factory create(Provider<AiInsightSettingsRepo> repoProvider, Provider<InternalAnalyticsClient> analyticsProvider) {
        return new AiInsightSettingsReducer_Factory(repoProvider, analyticsProvider);
    }

    /**
     * Bypasses the providers, so a reducer can be made from objects the caller already holds.
     */
    public static AiInsightSettingsReducer newInstance(AiInsightSettingsRepo repo, InternalAnalyticsClient analytics) {
        return new AiInsightSettingsReducer(repo, analytics);
    }
}
