/*
 * Turns the green-calorie goal on or off for the current user by sending a GraphQL goal-update
 * mutation. toggleGreenCalorieGoal reads the access code and program id from their repositories
 * and stamps the request with the clock's current date-time. It then builds the mutation through
 * updateGreenCalorieGoalMutation and reports whether the service response counts as successful.
 * greenGoalConfig stands apart from this path and takes no part in the toggle.
 */
package com.solveren.goal.data

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.UserGoalPatch
import com.solveren.goal.FirstGreenGoalConfig
import com.solveren.goal.GreenCalorieGoalRepo
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.utility.isSuccessFul
import com.solveren.program.ProgramRepo
import com.solveren.system.Clock
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GraphqlGreenCalorieGoalRepo @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val clock: Clock,
    private val graphqlService: GraphqlService,
    private val programRepo: ProgramRepo,
) : GreenCalorieGoalRepo {
    /**
     * Builds the request for one fixed goal identifier string, with the UUID in its standard text
     * form. The patch carries only the enabled flag, wrapped as present so it is sent even when
     * false.
     */
    private fun updateGreenCalorieGoalMutation(
        accessCode: AccessCode,
        programId: UUID,
        enabled: Boolean,
        dateTime: LocalDateTime,
    ) = UpdateGoalMutation(
        accessCode.value,
        programId.toString(),
        dateTime,
        "LOG_GREEN_CALORIES_AT_LEAST_COUNT",
        UserGoalPatch(Optional.present(enabled))
    )

    /**
     * A new FirstGreenGoalConfig is created on every read, so no instance is cached or shared.
     */
    override val greenGoalConfig: FirstGreenGoalConfig get() = FirstGreenGoalConfig()

    /**
     * Never throws, except to propagate cancellation. Returns false if there is no access code or
     * program id, if the mutation reports failure, or if any step throws.
     */
    override suspend fun toggleGreenCalorieGoal(enabled: Boolean): Boolean {
        return try {
            // A missing access code or program id ends the call with false before any request is
            // built or sent.
            val accessCode = accessCodeRepo.accessCode() ?: return false
            val programId = programRepo.programId()?.value ?: return false

            val mutation = updateGreenCalorieGoalMutation(
                accessCode = accessCode,
                programId = programId,
                enabled = enabled,
                dateTime = clock.dateTime,
            )

            val response = graphqlService.mutation(mutation)
            response.isSuccessFul()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            false
        }
    }
}
