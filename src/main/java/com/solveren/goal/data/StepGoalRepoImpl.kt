/*
 * Serves the user's step goal from local settings and, when the migration parameter is on, keeps
 * it in step with the server's goal list. stepGoal refreshes from the server at most once per
 * hour. It copies an enabled server goal into settings or pushes the local value up, then emits
 * the settings flow. When settings hold no value, it falls back to any server step goal and then
 * to the configured default. updateStepGoal writes to the server first when migration is on and
 * stores the target locally only if that succeeds.
 */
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
import com.solveren.account.AccessCodeRepo
import com.solveren.datasync.settings.SettingsRepo
import com.solveren.goal.GetDefaultStepGoal
import com.solveren.goal.StepGoalRepo
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.utility.isSuccessFul
import com.solveren.parameters.Parameters
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import com.solveren.util.coroutines.Io
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

/**
 * Counts from settings or the configured default are always treated as enabled.
 */
private fun mapStepGoal(target: Int) = StepGoal(target, true)

/**
 * Yields null for any goal other than daily steps; a step goal without step metadata gets a target
 * of 0.
 */
private fun mapStepGoal(goal: GoalsListQuery.UserGoalList) = goal
  .takeIf { it.userGoalFragment.goalId == GoalId.DAILY_STEPS_AT_LEAST_COUNT }
  ?.let { StepGoal(it.userGoalFragment.metadata?.onStepGoalMetadata?.minStepCount ?: 0, it.userGoalFragment.enabled) }

private fun updateGoalMutation(accessCode: AccessCode, programId: UUID, goal: StepGoal, dateTime: LocalDateTime) =
  UpdateGoalMutation(
    accessCode.value,
    programId.toString(),
    dateTime,
    "DAILY_STEPS_AT_LEAST_COUNT",
    UserGoalPatch(Optional.present(goal.isEnabled), Optional.present(GoalTarget(Optional.present(StepTarget(Optional.present(goal.target))))))
  )

class StepGoalRepoImpl
@Inject
constructor(
    private val clock: Clock,
    private val parameters: Parameters,
    private val graphqlService: GraphqlService,
    private val programRepo: ProgramRepo,
    private val accessCodeRepo: AccessCodeRepo,
    private val settingsRepo: SettingsRepo,
    private val getDefaultStepGoal: GetDefaultStepGoal,
    @Io private val ioDispatcher: CoroutineDispatcher,
) : StepGoalRepo {

    private fun defaultGoal(): Flow<StepGoal> = flow {
        if (!parameters.isStepGoalMigrationEnabled) {
            emitAll(legacyDefaultGoal())
        } else {
            // A null server result, from no goal or a failed request, falls back to the configured
            // default.
            networkStepGoal(false)?.let { emit(it) } ?: emitAll(legacyDefaultGoal())
        }
    }

    // A config without a default step count emits nothing until it has one.
    private fun legacyDefaultGoal(): Flow<StepGoal> = getDefaultStepGoal().filterNotNull().map { mapStepGoal(it) }

    // transformLatest cancels a pending default lookup as soon as settings emit a new value.
    private fun localStepGoal(): Flow<StepGoal> =
        settingsRepo.stepsGoalFlow().transformLatest { steps ->
            emitAll(steps?.let { flowOf(mapStepGoal(it)) } ?: defaultGoal())
        }

    // Null means no local value exists, so there is nothing to migrate; otherwise the result of
    // the server update.
    private suspend fun migrateStepGoal(): Boolean? {
        val steps = settingsRepo.stepsGoalFlow().firstOrNull() ?: return null
        val goal = mapStepGoal(steps)
        return updateNetworkStepGoal(goal)
    }

    // First step goal known to the server, or null when it is missing or the request fails.
    private suspend fun networkStepGoal(enabledOnly: Boolean): StepGoal? = runCatching {
        // runCatching is inline, so these returns leave networkStepGoal directly with null.
        val accessCode = accessCodeRepo.accessCode() ?: return null
        val programId = programRepo.programId()?.value ?: return null
        val query =
            GoalsListQuery(
                accessCode.value,
                programId.toString(),
                clock.dateTime,
                Optional.present(enabledOnly),
            )
        // dataAssertNoErrors throws on a GraphQL error response, which runCatching turns into
        // null.
        graphqlService
            .query(query)
            .dataAssertNoErrors
            .goalsForDate
            .userGoalList
            .firstNotNullOfOrNull { mapStepGoal(it) }
    }.getOrNull()

    // Only enabled server goals are fetched here; when none comes back, the local value is pushed
    // to the server instead.
    private suspend fun refreshOrMigrate() =
        networkStepGoal(true)?.let { goal -> settingsRepo.setStepsGoal(goal.target) }
            ?: migrateStepGoal()

    // True only when both ids exist and the mutation reports success; any thrown exception counts
    // as false.
    private suspend fun updateNetworkStepGoal(goal: StepGoal): Boolean = runCatching {
        val accessCode = accessCodeRepo.accessCode() ?: return false
        val programId = programRepo.programId()?.value ?: return false
        val mutation = updateGoalMutation(accessCode, programId, goal, clock.dateTime)
        graphqlService.mutation(mutation).isSuccessFul()
    }.getOrNull() == true

    // Epoch-millisecond time after which the server is consulted again; null means never refreshed
    // and counts as expired.
    private val cacheExpiry = AtomicReference<Long?>(null)

    private fun AtomicReference<Long?>.extend() {
        set(clock.systemInstant.toEpochMilli() + cacheTtl)
    }

    // An expiry equal to the current time already counts as expired.
    private fun AtomicReference<Long?>.isExpired(): Boolean = get()?.let { it <= clock.systemInstant.toEpochMilli() } ?: true

    override fun stepGoal(): Flow<StepGoal> =
        flow {
            // The expiry is extended whatever the refresh outcome, so a failed refresh is not
            // retried for an hour.
            if (parameters.isStepGoalMigrationEnabled && cacheExpiry.isExpired()) {
                refreshOrMigrate()
                cacheExpiry.extend()
            }
            emitAll(localStepGoal())
        }.flowOn(ioDispatcher)

    override suspend fun updateStepGoal(goal: StepGoal) {
        withContext(ioDispatcher) {
            // On a failed server write the local setting stays unchanged, so both sides keep the
            // old goal.
            if (parameters.isStepGoalMigrationEnabled && !updateNetworkStepGoal(goal)) return@withContext
            settingsRepo.setStepsGoal(goal.target)
        }
    }

    private companion object {
        /**
         * One hour, 3,600,000 milliseconds.
         */
        val cacheTtl = 1.toDuration(DurationUnit.HOURS).inWholeMilliseconds
    }
}
