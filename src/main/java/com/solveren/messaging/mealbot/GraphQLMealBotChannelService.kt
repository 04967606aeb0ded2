/*
 * Reports that the mealbot channel was opened: it reads the stored access code and channel URL,
 * then sends MealbotChannelOpenedMutation through GraphqlService.
 */
package com.solveren.messaging.mealbot

import com.solveren.account.AccessCodeRepo
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.messaging.MealbotChannelOpenedMutation
import com.solveren.messaging.sendbird.ChannelRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class GraphQLMealBotChannelService @Inject constructor(
  private val accessCodeRepo: AccessCodeRepo,
  private val graphqlService: GraphqlService,
  private val channelRepo: ChannelRepository,
) : MealBotChannelService {

  /**
   * Throws only on cancellation: anything else thrown below, including the null checks, is logged
   * and returned as a failure.
   */
  override suspend fun mealBotChannelOpened(): Result<Boolean> =
    try {
      val accessCode = accessCodeRepo.accessCode()
        ?: error("Access code is null!")

      val coachingChannelId = channelRepo.mealBotChannelUrl
        ?: error("Mealbot channel Url is null!")

      val response = graphqlService.mutation(
        MealbotChannelOpenedMutation(
          accessCode.value,
          coachingChannelId,
        ),
      )

      val errors = response.errors
      // A response counts as failed if it carries GraphQL errors or an exception. The message uses
      // the first GraphQL error, then the exception message, then the fixed text. This branch
      // returns without logging, because only thrown exceptions reach NoomLogger below.
      if (response.hasErrors() || response.exception != null) {
        Result.failure(
          IllegalStateException(
            errors?.firstOrNull()?.message
              ?: response.exception?.message
              ?: "Failed to send request that the mealbot chat is opened!",
          ),
        )
      } else {
        Result.success(true)
      }
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation keeps propagating instead of becoming a failed
      // Result.
      throw e
    } catch (e: Throwable) {
      NoomLogger.log(e)
      Result.failure(e)
    }
}
