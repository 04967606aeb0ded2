/*
 * Dagger component for the AI insight settings screen. The builder takes a Context and a
 * Dependencies instance, then builds the component, which injects the settings activity.
 * Dependencies supplies the effect runner, parameters and two preference DataStores, which the
 * component exposes for injection.
 */
package com.solveren.ai.insights

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.ai.insights.settings.AiInsightSettingsActivity
import com.solveren.android.base.BaseComponent
import com.solveren.parameters.Parameters
import com.solveren.tea.flows.FlowEffectRunner
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AiInsightComponent.Dependencies::class])
interface AiInsightComponent : BaseComponent {
    fun inject(aiInsightSettingsActivity: AiInsightSettingsActivity)

    @Component.Builder
    interface Builder {
        // Context is bound as an instance and its parameter accepts null.
        @BindsInstance
        fun context(context: Context?): Builder
        fun dependencies(dependencies: Dependencies?): Builder
        fun build(): AiInsightComponent
    }

    interface Dependencies : BaseComponent.Dependencies {
        fun flowEffectRunner(): FlowEffectRunner
        fun parameters(): Parameters

        /**
         * Both DataStores share the type DataStore<Preferences>, so only these qualifiers tell
         * Dagger which one to inject.
         */
        @AiInsightSettingsDataStore
        fun aiInsightSettingsDataStore(): DataStore<Preferences>

        @AiInsightSettingsActiveDatesDataStore
        fun aiInsightSettingsDatesDataStore(): DataStore<Preferences>
    }
}
