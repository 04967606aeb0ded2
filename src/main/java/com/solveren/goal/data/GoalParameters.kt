/*
 * Declares goal-related remote parameters and typed Parameters extensions for reading them: a
 * boolean key for the default reading goal, a JSON-decoded step goal migration config, and a water
 * goal migration feature flag.
 */
package com.solveren.goal.data

import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.noom_configuration.StepGoalMigrationConfigProto
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonParameterKey
import com.solveren.parameters.Parameters
import com.solveren.parameters.featureFlag
import com.solveren.parameters.parameter

object GoalParameters {
    internal val isDefaultReadingGoalEnabled = BooleanParameterKey("isDefaultReadingGoalEnabled")
}

fun Parameters.isDefaultReadingGoalEnabled(): Boolean = get(GoalParameters.isDefaultReadingGoalEnabled)

val Parameters.stepGoalMigrationConfig: StepGoalMigrationConfigProto? by parameter(
    JsonParameterKey(
        "stepGoalMigrationConfig",
        StepGoalMigrationConfigProto::class.java
    )
)

val Parameters.isStepGoalMigrationEnabled: Boolean
    get() = stepGoalMigrationConfig?.isStepGoalMigrationEnabled ?: false

val Parameters.isWaterGoalMigrationEnabled: Boolean by featureFlag(
    FeatureFlagKeyProto.Value.WATER_GOAL_MIGRATION_ENABLED
)
