/*
 * Chooses which remote parameter supplies the default step goal. With kickstart enabled, it
 * follows the user's baseline and uses the kickstart config for active or off-boarded users.
 * Otherwise it uses the standalone steps goal config. Only defaultSteps is read, and minimumSteps
 * keeps its class default. A missing parameter or field falls back to DEFAULT_STEP_GOAL.
 */
package com.solveren.steps.data

import com.solveren.kickstart.isKickstartEnabled
import com.solveren.kickstart.kickstartConfigParameterKey
import com.solveren.parameters.Parameters
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart.AppState.Active
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart.AppState.Inactive
import com.solveren.usermodel.data.baseline.features.kickstart.Kickstart.AppState.OffBoarded
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class StepsGoalCalculationConfigRepoImpl @Inject constructor(
    private val parameters: Parameters,
    private val userModelService: UserModelService
) : StepsGoalCalculationConfigRepo {
    /**
     * The getter builds a new flow on each access, and the kickstart check runs at that moment,
     * not at collection.
     */
    override val configFlow: Flow<StepsGoalCalculationConfig>
        get() = if (parameters.isKickstartEnabled()) {
            userModelService.baseline().map { baselined ->
                when (baselined?.features?.kickstart?.appState) {
                    is Active, is OffBoarded -> provideKickstartStepsConfig()
                    is Inactive, null -> provideBaselineStepsConfig()
                }
            }
        } else {
            // Emits one value, computed when the getter runs, and then completes.
            flowOf(provideBaselineStepsConfig())
        }

    /**
     * With kickstart enabled, this suspends until the baseline flow emits.
     */
    override suspend fun getConfig() = configFlow.first()

    private fun provideKickstartStepsConfig(): StepsGoalCalculationConfig =
        StepsGoalCalculationConfig(
            defaultSteps = parameters.get(kickstartConfigParameterKey)
                ?.stepsGoalCalculationConfig?.defaultSteps
                ?: DEFAULT_STEP_GOAL
        )

    private fun provideBaselineStepsConfig(): StepsGoalCalculationConfig =
        StepsGoalCalculationConfig(
            defaultSteps = parameters.get(stepsGoalConfigParameterKey)
                ?.defaultSteps
                ?: DEFAULT_STEP_GOAL
        )
}
