/*
 * Exposes the user's tool states as a flow read from the user model baseline, and writes pin-state
 * changes back to that baseline. Reads map the baseline's userTools into a ToolType-to-ToolState
 * map, while writes build a PersonalizedToolsConfig and translate the service's result into this
 * module's operation result.
 */
package com.solveren.userTools.provider.usermodel

import com.solveren.userTools.PinState
import com.solveren.userTools.ToolState
import com.solveren.userTools.ToolType
import com.solveren.userTools.mapper.toProtoPinState
import com.solveren.userTools.mapper.toToolStatesMap
import com.solveren.userTools.model.UserToolsStateOperationResult
import com.solveren.userTools.provider.UserToolsProvider
import com.solveren.usermodel.UserModelResult
import com.solveren.usermodel.UserModelService
import com.solveren.usermodel.data.baseline.features.nx1.PersonalizedToolsConfig
import com.solveren.usermodel.data.baseline.features.nx1.ToolStateConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class UserModelToolsProvider @Inject constructor(
    private val userModelService: UserModelService,
) : UserToolsProvider {
    /**
     * The baseline selector keeps only features, and a null features or a null userTools becomes
     * an empty map, so collectors always receive a map and never null; for example, a baseline
     * emission of null maps to emptyMap().
     */
    override fun toolStates(): Flow<Map<ToolType, ToolState>> =
        userModelService.baseline { it?.features }
            .map { it?.userTools?.toToolStatesMap().orEmpty() }

    override suspend fun updateToolsPinStates(
        states: Map<ToolType, PinState>,
    ): UserToolsStateOperationResult {
        // Only the seven tool types named here are read from states: a type missing from the map
        // leaves its field null, and any other key in states is ignored. Each present entry
        // carries only its converted pin state, with null as the first ToolStateConfig argument.
        val userTools = PersonalizedToolsConfig(
            lessons = states[ToolType.Lessons]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
            move = states[ToolType.Move]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
            mealLogging = states[ToolType.MealLogging]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
            waterLogging = states[ToolType.WaterLogging]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
            weighIn = states[ToolType.WeighIn]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
            mood = states[ToolType.Mood]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
            stress = states[ToolType.Stress]?.let { pinState ->
                ToolStateConfig(null, pinState.toProtoPinState())
            },
        )

        // The when is exhaustive over the three service results, and any payload a Failure carries
        // is dropped, so callers can only tell success, failure and unsupported apart.
        return when (userModelService.updateBaseline(userTools)) {
            UserModelResult.Success -> UserToolsStateOperationResult.Success
            is UserModelResult.Failure -> UserToolsStateOperationResult.Failure
            UserModelResult.Unsupported -> UserToolsStateOperationResult.Unsupported
        }
    }
}
