/*
 * Runs gamification actions through the GraphQL service, mapping input to the GraphQL shape and
 * responses to domain results. Preview subscribes and maps every response on its own; process
 * sends one mutation and queues celebrations only on success, so a failed call queues nothing.
 */
package com.solveren.rewards.gamification

import com.solveren.graphql.GraphqlService
import com.solveren.rewards.PreviewGamificationActionSubscription
import com.solveren.rewards.ProcessGamificationActionMutation
import com.solveren.rewards.gamification.model.gql.GamificationActionDataInput
import com.solveren.rewards.gamification.model.gql.GamificationActionResult
import com.solveren.rewards.gamification.model.gql.toDomain
import com.solveren.rewards.gamification.model.mappers.toGqlDataInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GamificationRepoImpl @Inject constructor(
    private val graphqlService: GraphqlService,
    private val celebrationQueue: GamificationCelebrationInterstitialQueue,
) : GamificationRepo {
    override fun previewGamificationAction(dataInput: GamificationActionDataInput): Flow<Result<GamificationActionResult>> {
        return graphqlService.subscription(
            PreviewGamificationActionSubscription(
                data = dataInput.toGqlDataInput()
            )
        )
            .map {
                // Wrapping each emission makes an error-bearing or unmappable response a failure
                // element while the flow continues; exceptions thrown by the subscription itself
                // are not caught here and end the flow.
                runCatching {
                    it.dataAssertNoErrors.previewGamificationAction.gamificationActionResult.toDomain()
                }
            }
    }

    override suspend fun processGamificationAction(dataInput: GamificationActionDataInput): Result<GamificationActionResult> {
        // Network failures, GraphQL errors and mapping exceptions become Result.failure;
        // runCatching also catches CancellationException. A result's celebrations are queued for
        // the home to show as interstitials.
        return runCatching {
            // The queueing in onSuccess runs outside runCatching, so an exception from it reaches
            // the caller instead of becoming a failure.
            graphqlService.mutation(
                ProcessGamificationActionMutation(
                    data = dataInput.toGqlDataInput()
                )
            )
                .dataAssertNoErrors
                .processGamificationAction
                .gamificationActionResult
                .toDomain()
        }.onSuccess { celebrationQueue.queueInterstitials(it.celebrations) }
    }
}
