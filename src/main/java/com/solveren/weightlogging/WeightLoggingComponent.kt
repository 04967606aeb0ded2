/*
 * Declares a Dagger component with no modules. All of its inputs come from the Dependencies
 * interface: whatever object implements it supplies the effect runner, repositories, analytics
 * clients, day task reader, action repo, clock and weight preferences store.
 */
package com.solveren.weightlogging

import androidx.annotation.VisibleForTesting
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.solveren.analytics.internal.InternalAnalyticsClient
import com.solveren.analytics.mixpanel.MixpanelClient
import com.solveren.di.WeightPreferences
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.system.Clock
import com.solveren.tea.flows.FlowEffectRunner
import com.solveren.usertasks.DayTaskReader
import com.solveren.weightgraph.data.WeightLoggingRepo
import com.solveren.weightgraph.data.annotations.Analytics
import com.solveren.weightgraph.data.annotations.WeighInAnnotationsRepo
import dagger.Component

@Component(
    dependencies = [WeightLoggingComponent.Dependencies::class],
)
interface WeightLoggingComponent {

    interface Dependencies {
        fun flowEffectRunner(): FlowEffectRunner
        fun weightLoggingRepo(): WeightLoggingRepo
        fun weighInAnnotationsRepo(): WeighInAnnotationsRepo
        fun weightLoggingAnalytics(): Analytics
        fun dayTaskReader(): DayTaskReader
        fun actionRepo(): ActionRepo

        fun internalAnalyticsClient(): InternalAnalyticsClient
        fun mixpanelClient(): MixpanelClient
        fun clock(): Clock

        /**
         * The WeightPreferences qualifier makes Dagger look for the DataStore bound under that
         * qualifier, so the implementer must expose that instance and not an unqualified one.
         */
        @VisibleForTesting
        @WeightPreferences
        fun weightPreferencesDataStore(): DataStore<Preferences>
    }
}
