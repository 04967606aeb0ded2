/*
 * Converts each Apollo response of the dynamic calorie goal settings query into a Result for the
 * wrapped collector, emitting exactly one Result per response. Every branch produces a success, so
 * downstream code never receives a failure from this collector and sees a default state instead.
 */
package com.solveren.calorie.service

import com.apollographql.apollo.api.ApolloResponse
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.calorie.DynamicCalorieGoalSettingsQuery
import com.solveren.calorie.mapper.toState
import com.solveren.logger.NoomLogger
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicCalorieGoalStateCollector(
    private val collector: FlowCollector<Result<DynamicCalorieGoalSettingState>>
) : FlowCollector<ApolloResponse<DynamicCalorieGoalSettingsQuery.Data>> {

    /**
     * Errors are checked before the exception, so a response carrying both is logged through
     * NoomLogger.log with the first error message, not as a warning.
     */
    override suspend fun emit(value: ApolloResponse<DynamicCalorieGoalSettingsQuery.Data>) {
        // Failed responses are logged and fall back to the default state
        val result =
            if (value.hasErrors()) {
                NoomLogger.log(
                    IllegalStateException(
                        value.errors?.first()?.message
                            ?: "Failed to fetch dynamic calorie goal setting state"
                    )
                )
                Result.success(DynamicCalorieGoalSettingState())
            } else if (value.exception != null) {
                NoomLogger.w("DynamicCalorieGoalService", value.exception!!.stackTraceToString())
                Result.success(DynamicCalorieGoalSettingState())
            } else {
                // Reached only when the response has neither errors nor an exception; the query's
                // settings are mapped through toState.
                Result.success(
                    value.dataAssertNoErrors.dynamicCalorieGoalSettingsState.toState()
                )
            }
        collector.emit(result)
    }
}
