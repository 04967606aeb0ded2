/*
 * Reads and updates the dynamic calorie goal settings through a caching GraphQL service, keyed by
 * the current access code. Reads follow the access code repository's observable: codes are
 * unwrapped from Option, empty ones are dropped, and each remaining code starts a cached settings
 * query whose responses become Results through the flow adapters in this package. Both updates
 * send the same mutation with one field set, fetch the access code on demand, and turn missing
 * codes, missing responses and GraphQL errors into failed Results.
 */
package com.solveren.calorie.service

import arrow.core.Option
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.calorie.ActivityLevel
import com.solveren.calorie.DynamicCalorieGoalSettingState
import com.solveren.calorie.DynamicCalorieGoalSettingsQuery
import com.solveren.calorie.UpdateDynamicCalorieGoalSettingsMutation
import com.solveren.calorie.mapper.toState
import com.solveren.contracts.graphql.android.schema.type.ActivityLevelName
import com.solveren.graphql.cache.GraphqlServiceWithCaching
import com.solveren.logger.NoomLogger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

class GraphqlDynamicCalorieGoalService @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val graphqlService: GraphqlServiceWithCaching
) : DynamicCalorieGoalService {
    /**
     * transformLatest cancels the query still running for an older access code when a new one
     * arrives, then re-queries with the same forceRefresh flag, so only the latest code's state is
     * emitted.
     */
    override fun dynamicCalorieGoalState(
        forceRefresh: Boolean
    ): Flow<Result<DynamicCalorieGoalSettingState>> =
        accessCodeRepo.accessCodeObservable()
            .asFlow()
            .asAccessCode()
            .transformLatest { accessCode ->
                emitAll(
                    graphqlService.queryWithCache(
                        DynamicCalorieGoalSettingsQuery(accessCode.value),
                        forceRefresh
                    ).asDynamicCalorieGoalState()
                )
            }

    /**
     * Maps the chosen activity level to its GraphQL enum, with ActivityLevel.None sent as
     * UNKNOWN__, and returns the settings state from the mutation's response.
     */
    override suspend fun updateDynamicCalorieGoalState(
        activityLevel: ActivityLevel
    ): Result<DynamicCalorieGoalSettingState> {
        return runCatching {
            // A missing access code or a missing response throws and becomes a logged failure
            // through runCatching.
            val accessCode = checkNotNull(accessCodeRepo.accessCode())
            val response = graphqlService.mutationWithCache(
                UpdateDynamicCalorieGoalSettingsMutation(
                    acessCode = accessCode.value,
                    activityLevelName = Optional.present(
                        when (activityLevel) {
                            is ActivityLevel.Dynamic -> ActivityLevelName.DYNAMIC
                            is ActivityLevel.SomewhatActive -> ActivityLevelName.SOMEWHAT_ACTIVE
                            is ActivityLevel.VeryActive -> ActivityLevelName.VERY_ACTIVE
                            is ActivityLevel.None -> ActivityLevelName.UNKNOWN__
                        }
                    )
                )
            ) ?: error("No response to the dynamic calorie goal update")
            // Because runCatching is inline, this return leaves the whole function directly and
            // skips onFailure, which is why these failures are not logged. The message prefers the
            // first GraphQL error, then the exception message, then a fixed text.
            if (response.hasErrors() || response.exception != null) {
                // Error responses are returned as failures without being logged
                return Result.failure(
                    IllegalStateException(
                        response.errors?.firstOrNull()?.message
                            ?: response.exception?.message
                            ?: "Failed to update dynamic calorie goal state"
                    )
                )
            }
            // Exceptions thrown while mapping the returned settings are caught by runCatching and
            // logged as failures.
            response.dataAssertNoErrors.updateDynamicCalorieGoalSettingsState.toState()
        }.onFailure { NoomLogger.log(it) }
    }

    /**
     * Sends only the externalBmrEnabled flag through the same mutation; error handling and logging
     * match the activity level update.
     */
    override suspend fun updateSyncWithBodyScan(
        externalBmrEnabled: Boolean
    ): Result<DynamicCalorieGoalSettingState> {
        return runCatching {
            val accessCode = checkNotNull(accessCodeRepo.accessCode())
            val response = graphqlService.mutationWithCache(
                UpdateDynamicCalorieGoalSettingsMutation(
                    acessCode = accessCode.value,
                    externalBmrEnabled = Optional.present(externalBmrEnabled)
                )
            ) ?: error("No response to the dynamic calorie goal update")
            // As above, this return bypasses onFailure, so the failure reaches the caller
            // unlogged.
            if (response.hasErrors() || response.exception != null) {
                // Error responses are returned as failures without being logged
                return Result.failure(
                    IllegalStateException(
                        response.errors?.firstOrNull()?.message
                            ?: response.exception?.message
                            ?: "Failed to update dynamic calorie goal state"
                    )
                )
            }
            response.dataAssertNoErrors.updateDynamicCalorieGoalSettingsState.toState()
        }.onFailure { NoomLogger.log(it) }
    }
}

// Unwraps the optional access code and drops empty values
private fun Flow<Option<AccessCode>>.asAccessCode(): Flow<AccessCode> =
    NonNullAccessCodeFlow(AccessCodeFlow(this))

/**
 * Every response becomes a Result: successful ones are mapped, and failed ones become the default
 * state.
 */
private fun Flow<ApolloResponse<DynamicCalorieGoalSettingsQuery.Data>>.asDynamicCalorieGoalState(): Flow<Result<DynamicCalorieGoalSettingState>> =
    DynamicCalorieGoalStateFlow(this)
