/*
 * Internal Dagger bindings for the insight settings repository.
 */
package com.solveren.ai.insights

import com.solveren.ai.insights.settings.AiInsightSettingsRepo
import com.solveren.ai.insights.settings.AiInsightSettingsRepoImpl
import dagger.Binds
import dagger.Module

@Module
internal interface AiInsightSettingsModuleInternal {
    /**
     * Wherever AiInsightSettingsRepo is requested, Dagger supplies AiInsightSettingsRepoImpl.
     */
    @Binds fun providesAiInsightSettingsRepo(impl: AiInsightSettingsRepoImpl): AiInsightSettingsRepo
}
