package com.solveren.goal.data

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCode
import com.solveren.contracts.graphql.android.schema.type.GoalTarget
import com.solveren.contracts.graphql.android.schema.type.UserGoalPatch
import com.solveren.contracts.graphql.android.schema.type.WaterTarget
import com.solveren.goal.WaterGoal
import com.solveren.measurement.Volume
import com.solveren.measurement.get
import java.time.LocalDateTime
import java.util.UUID

/**
 * Always sends both isEnabled and the target, with the target converted to liters whatever unit
 * the goal's volume is held in.
 */
private fun updateGoalMutation(
    accessCode: AccessCode,
    programId: UUID,
    goal: WaterGoal,
    dateTime: LocalDateTime
): UpdateGoalMutation {
    return UpdateGoalMutation(
        accessCode = accessCode.value,
        programId = programId.toString(),
        dateTime = dateTime,
        nutrientType = "DRINK_AT_LEAST_WATER_UNITS",
        patch = UserGoalPatch(
            isEnabled = Optional.present(goal.isEnabled),
            target = Optional.present(
                GoalTarget(
                    waterTarget = Optional.present(
                        WaterTarget(
                            amountInLiters = Optional.present(goal.target.get(Volume.Liters)),
                        )
                    )
                )
            )
        )
    )
}
