/*
 * Streams the FitOn upsell ad entries for the current access code. Each emission of the access
 * code observable is bridged into a Flow and mapped through a suspending GraphQL query. A missing
 * code, a failed query or a response carrying errors all yield an empty list rather than ending
 * the flow.
 */
package com.solveren.exercise.video.fiton.data

import arrow.core.Option

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.UpsellAdLocation
import com.solveren.graphql.GraphqlService
import com.solveren.graphql.api.apolloOptional
import com.solveren.upsell.ads.UpsellAdDataListQuery

import javax.inject.Inject

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class GetUpsellImpl @Inject constructor(
    private val accessCodeRepo: AccessCodeRepo,
    private val graphqlService: GraphqlService
) : GetUpsell {
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun adPlacements(): Flow<List<UpsellAdDataListQuery.UpsellAdDatum>> {
        return accessCodeRepo.accessCodeObservable()
            .asFlow()
            .map { optPlacements(it) }
    }

    /**
     * None maps to an empty list without any query. A Some whose query returned null also falls
     * back to the empty list through orNull.
     */
    private suspend fun optPlacements(
        opt: Option<AccessCode>
    ): List<UpsellAdDataListQuery.UpsellAdDatum> = opt.map { toPlacements(it) }.orNull() ?: emptyList()

    private suspend fun toPlacements(
        code: AccessCode
    ): List<UpsellAdDataListQuery.UpsellAdDatum>? = runCatching {
        graphqlService.query(
            query = UpsellAdDataListQuery(
                accessCode = code.value,
                adLocation = UpsellAdLocation.FITON.apolloOptional
            )
        ).dataAssertNoErrors.upsellAdDataList.onUpsellAdDataList.upsellAdData
    }.getOrNull()

    override operator fun invoke(): Flow<List<UpsellAdDataListQuery.UpsellAdDatum>> =
        adPlacements()
}
