/*
 * Reads and writes the user's daily water goal, using either a local goal store or a GraphQL
 * backend depending on a migration flag. Every update goes to the local store first. When the flag
 * is on, the same goal is also sent as a mutation. Reads with the flag on prefer the backend's
 * value and fall back to local state whenever a network step yields nothing. Network problems
 * become null or false rather than propagating.
 */
package com.solveren.goal.data

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.GoalId
import com.solveren.coroutines.withRetry
import com.solveren.goal.Goal
import com.solveren.goal.GoalRepo
import com.solveren.goal.ProgramAwareGoalService
import com.solveren.goal.WaterGoal
import com.solveren.goal.WaterGoalRepo
import com.solveren.goal.waterGoalState
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.utility.isSuccessFul
import com.solveren.measurement.Measurement
import com.solveren.measurement.Volume
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import com.solveren.account.AccessCode
import com.solveren.contracts.graphql.android.schema.type.GoalTarget
import com.solveren.contracts.graphql.android.schema.type.UserGoalPatch
import com.solveren.contracts.graphql.android.schema.type.WaterTarget
import com.solveren.measurement.get
import java.time.LocalDateTime
import java.util.UUID

class WaterGoalRepoImpl @Inject constructor(
  private val clock: Clock,
  private val goalService: ProgramAwareGoalService,
  private val goalRepo: GoalRepo,
  private val parameters: Parameters,
  private val graphqlService: GraphqlService,
  private val programRepo: ProgramRepo,
  private val accessCodeRepo: AccessCodeRepo
) : WaterGoalRepo {

  private suspend fun localWaterGoal(forDate: LocalDate): WaterGoal? {
    val state = goalService
      .waterGoalState(forDate)
      .firstOrNull() ?: return null

    // A non-null achievable target takes precedence over the goal's own target. The cast assumes
    // the state holds a water goal and throws for any other goal type.
    return WaterGoal(
      state.achievableTarget ?: (state.goal as Goal.Water).target,
      state.isActive
    )
  }

  private suspend fun networkWaterGoal(): WaterGoal? {
    // A missing access code or program id returns null straight out of the function. Any exception
    // from the query, including errors raised by the data assertion, is turned into null by
    // getOrNull, so the caller falls back to local state.
    val goalsListQuery = runCatching {
      val accessCode = accessCodeRepo.accessCode() ?: return null
      val programId = programRepo.programId()?.value ?: return null
      val query = GoalsListQuery(
        accessCode = accessCode.value,
        programUuid = programId.toString(),
        clientDateTime = clock.dateTime,
        enabledOnly = Optional.present(false)
      )
      graphqlService.query(query).dataAssertNoErrors.goalsForDate.userGoalList
    }.getOrNull() ?: return null

    val waterGoal = goalsListQuery
      .firstOrNull { it.userGoalFragment.goalId == GoalId.DRINK_AT_LEAST_WATER_UNITS }
      ?: return null

    // A missing metadata block, or metadata of a non-water variant, leaves no usable target, so
    // the whole network read counts as absent.
    val target = waterGoal.userGoalFragment
      .metadata
      ?.onWaterGoalMetadata
      ?.minWaterInLiters
      ?: return null

    return WaterGoal(
      Measurement(target.toDouble(), Volume.Liters),
      waterGoal.userGoalFragment.enabled
    )
  }

  private suspend fun updateNetworkWaterGoal(goal: WaterGoal): Boolean {
    // Missing credentials or any thrown exception yield false, which is the value the retry
    // condition treats as worth another attempt.
    return runCatching {
      val accessCode = accessCodeRepo.accessCode() ?: return false
      val programId = programRepo.programId()?.value ?: return false
      val mutation = updateGoalMutation(accessCode, programId, goal, clock.dateTime)
      graphqlService.mutation(mutation).isSuccessFul()
    }.getOrDefault(false)
  }

  override suspend fun updateWaterGoal(goal: WaterGoal, forDate: LocalDate) {
    goalRepo.set(Goal.Water(goal.target), goal.isEnabled, forDate)

    if (!parameters.isWaterGoalMigrationEnabled) return

    // Retry the network update until it reports success.
    withRetry(maxAttempts = 3, retryWhen = { !it }) {
      updateNetworkWaterGoal(goal)
    }
  }

  override suspend fun waterGoal(forDate: LocalDate): WaterGoal? {
    if (!parameters.isWaterGoalMigrationEnabled) return localWaterGoal(forDate)

    return networkWaterGoal() ?: run {
      localWaterGoal(forDate)
    }
  }
}

/**
 * The target is sent in liters, the same unit networkWaterGoal reads back. The patch carries only
 * the enabled flag and the water target.
 */
private fun updateGoalMutation(
    accessCode: AccessCode,
    programId: UUID,
    goal: WaterGoal,
    dateTime: LocalDateTime
): UpdateGoalMutation {
    return UpdateGoalMutation(
        accessCode = accessCode.value,
        programUuid = programId.toString(),
        clientDateTime = dateTime,
        userGoalId = "DRINK_AT_LEAST_WATER_UNITS",
        goalPatch = UserGoalPatch(
            enabled = Optional.present(goal.isEnabled),
            target = Optional.present(
                GoalTarget(
                    waterTarget = Optional.present(
                        WaterTarget(
                            minWaterInLiters = Optional.present(goal.target.get(Volume.Liters)),
                        )
                    )
                )
            )
        )
    )
}
