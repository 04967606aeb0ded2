/*
 * Bridges the dynamic calorie goal setting to DynamicCalorieGoalService behind a parameter check:
 * reads give a deduplicated flow of successful states, and updates return the new state or throw.
 */
package com.solveren.calorie

import com.solveren.calorie.service.DynamicCalorieGoalService
import com.solveren.parameters.Parameters
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

class GraphQlDynamicCalorieGoalSettingRepo
@Inject
constructor(
    private val dynamicCalorieGoalService: DynamicCalorieGoalService,
    private val parameters: Parameters,
) : DynamicCalorieGoalSettingRepo {

  /** Returns flow of dynamic calorie goal setting state */
  override fun dynamicCalorieGoalSettingState(): Flow<DynamicCalorieGoalSettingState> {
    if (CalorieParameters.hasDynamicCalorieGoal(parameters)) {
      // Failures are skipped instead of ending the flow, and equal consecutive states are emitted
      // only once.
      return dynamicCalorieGoalService
          .dynamicCalorieGoalState()
          .filter { it.isSuccess }
          .mapNotNull { it.getOrNull() }
          .distinctUntilChanged()
    }
    // With the check off, one default state is emitted and the service is never queried.
    return flowOf(DynamicCalorieGoalSettingState())
  }

  // getOrThrow passes service failures on to callers, unlike the read path, which skips them.
  override suspend fun updateDynamicCalorieGoalSettingState(
      updated: ActivityLevel,
  ): DynamicCalorieGoalSettingState =
      dynamicCalorieGoalService.updateDynamicCalorieGoalState(updated).getOrThrow()

  override suspend fun updateSyncWithBodyScan(
      externalBmrEnabled: Boolean
  ): DynamicCalorieGoalSettingState =
      dynamicCalorieGoalService.updateSyncWithBodyScan(externalBmrEnabled).getOrThrow()
}
