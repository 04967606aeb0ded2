/*
 * Reads and updates per-type interstitial state over GraphQL. One shared flow fetches all
 * interstitials with the current access code. interstitialState reads that flow's latest result,
 * while markShown sends today's date for one type and, after a clean response, makes the flow
 * fetch again.
 */
package com.solveren.interstitials.persistence

import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.graphql.android.schema.type.UpdateInterstitialInput
import com.solveren.graphql.GraphqlService
import com.solveren.interstitials.InterstitialsQuery
import com.solveren.interstitials.UpdateInterstitialMutation
import com.solveren.logger.NoomLogger
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@Suppress("OPT_IN_USAGE")
@Singleton
internal class InterstitialPersistenceRepoImpl @Inject constructor(
    private val graphqlService: GraphqlService,
    private val accessCodeRepo: AccessCodeRepo,
    private val clock: Clock,
    @IoSupervisor private val scope: CoroutineScope,
) : InterstitialPersistenceRepo {

    /**
     * markShown emits here to make mapLatest run the query again.
     */
    private val refreshInterstitialQuery = MutableSharedFlow<Unit>()
    /**
     * onStart triggers the first fetch, and mapLatest cancels a running fetch when a newer refresh
     * arrives. shareIn starts on the first collector and replays the latest Result to later
     * callers.
     */
    private val interstitialsQuery = refreshInterstitialQuery
        .onStart { emit(Unit) }
        .mapLatest {
            runCatching {
                // A null access code throws here, and that failure becomes the cached Result.
                val accessCode = checkNotNull(accessCodeRepo.accessCode())
                graphqlService.query(InterstitialsQuery(accessCode.value))
            }
        }.shareIn(scope, SharingStarted.Lazily, replay = 1)

    override suspend fun interstitialState(type: InterstitialState.Type): Result<InterstitialState> = runCatching {
        // first() returns the replayed Result, so calls share one fetch until a refresh, and
        // getOrThrow passes a failed fetch on to this Result.
        val query = interstitialsQuery.first().getOrThrow()
        val interstitialsFragment = checkNotNull(query)
            .dataAssertNoErrors
            .interstitials
        val fragment = when (type) {
            InterstitialState.Type.SuccessKitIntro -> interstitialsFragment.successKitIntro.interstitialFragment
            InterstitialState.Type.CommunityHint -> interstitialsFragment.communityHint.interstitialFragment
            InterstitialState.Type.CommunityIntroAnnouncement -> interstitialsFragment.communityIntroAnnouncement.interstitialFragment
        }
        InterstitialState(lastShownDate = fragment.lastShownDate,
                          shownCount = fragment.shownCount)
    }

    override suspend fun markShown(type: InterstitialState.Type) {
        Result.runCatching {
            val accessCode = checkNotNull(accessCodeRepo.accessCode())
            // Only the marked type gets today's date; for example, marking CommunityHint leaves
            // the other two inputs absent.
            val mutation = UpdateInterstitialMutation(
                accessCode = accessCode.value,
                interstitials = UpdateInterstitialInput(
                    successKitIntro = clock.date.takeForType(InterstitialState.Type.SuccessKitIntro, type),
                    communityHint = clock.date.takeForType(InterstitialState.Type.CommunityHint, type),
                    communityIntroAnnouncement = clock.date.takeForType(InterstitialState.Type.CommunityIntroAnnouncement, type),
                )
            )
            val response = graphqlService.mutation(mutation = mutation)
            response.exception?.let { NoomLogger.log(it) }
            // A response with errors does not trigger a refresh, so the cached state stays
            // unchanged.
            if (!response.hasErrors() && response.exception == null) refreshInterstitialQuery.emit(Unit)
        }.onFailure {
            NoomLogger.log(it)
        }
    }
}
