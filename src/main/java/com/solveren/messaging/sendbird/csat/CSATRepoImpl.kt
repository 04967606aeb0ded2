/*
 * Fetches the surveys of a chat channel over GraphQL and sends submit or dismiss mutations, each
 * request keyed by the current access code. getCSATSurveys stores the last survey in CREATED
 * status in csatSurveyAvailable, while the other two methods take a survey id directly.
 */
package com.solveren.messaging.sendbird.csat

import com.apollographql.apollo.api.Optional
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.CsatSurveyStatus
import com.solveren.contracts.graphql.android.schema.type.DismissCsatSurveyInput
import com.solveren.contracts.graphql.android.schema.type.SubmitCsatSurveyInput
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.logger.NoomLogger
import com.solveren.messaging.ChatChannelQuery
import com.solveren.messaging.DismissCSATSurveyMutation
import com.solveren.messaging.SubmitCSATSurveyMutation
import com.solveren.messaging.sendbird.ChannelMetadata
import com.solveren.messaging.sendbird.ChatProfileMetadata
import com.solveren.parameters.Parameters
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

@Singleton
class CSATRepoImpl @Inject constructor(
    private val grahpqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val parameters: Parameters
) : CSATRepo {

    /**
     * Only getCSATSurveys writes this, and it never resets it, so a call that finds no CREATED
     * survey leaves the earlier value in place.
     */
    override var csatSurveyAvailable: CSATSurvey? = null

    private fun accessCode(): Flow<String> {
        // Empty optionals map to null and are dropped, so first() waits until a code is present.
        return accessCodeRepo.accessCodeObservable().asFlow().map { it.orNull() }.filterNotNull().map { it.value }
    }

    override suspend fun getCSATSurveys(channelMetadata: ChannelMetadata) {
        // When the hasChatCsat flag is off, no query is sent and the stored survey is untouched.
        if (!parameters.hasChatCsat) {
            return
        }
        accessCode().map { accessCode ->
            val query = ChatChannelQuery(channelMetadata.channelUrl, accessCode)
            // A null response or response errors throw here; the catch below logs the error and
            // ends the flow empty, so firstOrNull yields null and nothing is stored.
            checkNotNull(grahpqlService.query(query)).dataAssertNoErrors.chatChannel
        }.catch { e ->
            NoomLogger.d("CSATRepoImpl", e.stackTraceToString())
        }.firstOrNull()?.csatSurveys?.forEach { survey ->
            if (survey.csatSurveyFragment.status == CsatSurveyStatus.CREATED) {
                // If several surveys are CREATED, each overwrites the last, so the final one wins;
                // the profile is null unless the channel has coach profile metadata.
                csatSurveyAvailable = survey.csatSurveyFragment.toCSATSurvey(
                    ((channelMetadata.chatProfileMetadata) as? ChatProfileMetadata.CoachProfileMetadata)?.noomProfile,
                    channelMetadata.channelUrl
                )
            }
        }
    }

    override suspend fun submitCSATScore(surveyId: String, rating: Int, comment: String?) {
        withRetry {
            // A null comment becomes an absent optional rather than an explicit null; the access
            // code is read inside the retried block, so each attempt fetches it again.
            val query = SubmitCSATSurveyMutation(
                SubmitCsatSurveyInput(
                    accessCode().first(),
                    surveyId,
                    rating,
                    Optional.presentIfNotNull(comment)
                )
            )
            grahpqlService.mutation(query)
        }
    }

    override suspend fun dismissCSATScore(surveyId: String) {
        withRetry {
            val query = DismissCSATSurveyMutation(
                DismissCsatSurveyInput(
                    accessCode().first(),
                    surveyId
                )
            )
            grahpqlService.mutation(query)
        }
    }
}
