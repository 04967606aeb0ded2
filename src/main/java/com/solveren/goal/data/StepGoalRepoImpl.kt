package com.solveren.goal.data

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCode
import com.solveren.contracts.graphql.android.schema.type.GoalId
import com.solveren.contracts.graphql.android.schema.type.GoalTarget
import com.solveren.contracts.graphql.android.schema.type.StepTarget
import com.solveren.contracts.graphql.android.schema.type.UserGoalPatch
import com.solveren.goal.StepGoal
import java.time.LocalDateTime
import java.util.UUID

/**
 * A bare target always yields an enabled goal.
 */
private fun mapStepGoal(target: Int) = StepGoal(target, true)

/**
 * Returns null for any goal but daily steps; missing metadata or minStepCount gives a target of 0.
 */
private fun mapStepGoal(goal: GoalsListQuery.UserGoalList) = goal
  .takeIf { it.userGoalFragment.goalId == GoalId.DAILY_STEPS_AT_LEAST_COUNT }
  ?.let { StepGoal(it.userGoalFragment.metadata?.onStepGoalMetadata?.minStepCount ?: 0, it.userGoalFragment.enabled) }

/**
 * Both enabled and target are sent as present, so the patch always overwrites both.
 */
private fun updateGoalMutation(accessCode: AccessCode, programId: UUID, goal: StepGoal, dateTime: LocalDateTime) =
  UpdateGoalMutation(
    accessCode.value,
    programId.toString(),
    dateTime,
    "DAILY_STEPS_AT_LEAST_COUNT",
    UserGoalPatch(Optional.present(goal.isEnabled), Optional.present(GoalTarget(Optional.present(StepTarget(Optional.present(goal.target))))))
  )
