/*
 * Wraps a flow of query responses so that collecting it runs the source through a
 * DynamicCalorieGoalStateCollector, yielding one Result of the settings state for each response
 * emitted.
 */
package com.solveren.calorie.service

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.calorie.DynamicCalorieGoalSettingsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicCalorieGoalStateFlow(
    private val source: Flow<ApolloResponse<DynamicCalorieGoalSettingsQuery.Data>>
) : Flow<Result<DynamicCalorieGoalSettingState>> {

    override suspend fun collect(collector: FlowCollector<Result<DynamicCalorieGoalSettingState>>) {
        source.collect(DynamicCalorieGoalStateCollector(collector))
    }
}
