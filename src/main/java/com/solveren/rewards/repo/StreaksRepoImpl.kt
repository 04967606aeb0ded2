/*
 * Publishes the current engagement streak day as a flow, fed by a GraphQL subscription and by
 * values injected through the debug interface. The server stream and the debug queue are merged
 * and shared on the IO scope, so all collectors use one upstream. The sharing starts with the
 * first collector, stops one second after the last one leaves, and drops its replayed value at
 * that point. A new collector otherwise gets the latest value at once. Callers read it through
 * state(), which also checks a feature parameter.
 */
package com.solveren.rewards.repo

import com.solveren.android.doze.DozeState
import com.solveren.android.doze.DozeStateFlow
import com.solveren.contracts.graphql.android.schema.type.StreakDailyStatus
import com.solveren.contracts.graphql.android.schema.type.StreakType
import com.solveren.coroutines.withRetry
import com.solveren.graphql.GraphqlService
import com.solveren.parameters.Parameters
import com.solveren.rewards.StreakStateSubscription
import com.solveren.rewards.areEngagementStreaksEnabled
import com.solveren.rewards.model.StreakDay
import com.solveren.system.Clock
import com.solveren.util.coroutines.IoSupervisor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.transformLatest

@Singleton
class StreaksRepoImpl @Inject constructor(
    private val graphqlService: GraphqlService,
    @IoSupervisor private val ioScope: CoroutineScope,
    private val parameters: Parameters,
    clock: Clock,
    dozeStateFlow: DozeStateFlow
) : StreaksRepo, DebugStreaksRepo {

    /**
     * The channel has unlimited capacity, so emitStreakDay never waits for a collector. Values
     * sent while no one collects stay buffered until the shared flow starts.
     */
    private val debugQueue = Channel<StreakDay?>(Channel.UNLIMITED)

    // The subscription only runs while the device is active and restarts whenever the date changes.
    private val streakState: SharedFlow<StreakDay?> = merge(
        dozeStateFlow
            .transformLatest<DozeState, StreakDay?> { doze ->
                when (doze) {
                    // Emitting nothing here still matters: transformLatest cancels the running
                    // Active block, which ends the server subscription while the device is idle.
                    // Collectors keep the last replayed value.
                    DozeState.Idle -> emitAll(emptyFlow())
                    DozeState.Active -> {
                        // Each date trigger is mapped to the current date, and repeats of the same
                        // date are dropped. Only a real date change restarts the subscription, and
                        // transformLatest cancels the subscription for the previous date.
                        val apiStreamState = clock.dateTrigger
                            .map { clock.date }
                            .distinctUntilChanged()
                            .transformLatest { date ->
                                emitAll(
                                    graphqlService.subscription(
                                        StreakStateSubscription(StreakType.ENGAGEMENT_ACTION_STREAK, date)
                                    )
                                        .map { response ->
                                            runCatching {
                                                // A response with errors is caught as a failure
                                                // rather than ending the stream here. A missing
                                                // streakState emits null.
                                                response.dataAssertNoErrors.streakState?.toStreakDay()
                                            }
                                        }
                                )
                            }
                        // Captured failures are rethrown inside the flow passed to withRetry,
                        // which is given Int.MAX_VALUE attempts.
                        emitAll(
                            apiStreamState
                                .map { it.getOrThrow() }
                                .withRetry(maxAttempts = Int.MAX_VALUE)
                        )
                    }
                }
            },
        debugQueue.receiveAsFlow()
    )
        .shareIn(
            ioScope,
            SharingStarted.WhileSubscribed(stopTimeoutMillis = 1000L, replayExpirationMillis = 0L),
            replay = 1
        )

    /**
     * Copies length, date and status from the response's streakDay into the app model.
     */
    internal fun StreakStateSubscription.StreakState.toStreakDay(): StreakDay =
        StreakDay(
            streakDay.length,
            streakDay.date,
            streakDay.status.toStreakDayStatus()
        )

    /**
     * The generated enum's UNKNOWN__ case maps to Unknown, so unrecognised statuses don't need
     * their own branch.
     */
    private fun StreakDailyStatus.toStreakDayStatus(): StreakDay.Status =
        when (this) {
            StreakDailyStatus.MISSED -> StreakDay.Status.Missed
            StreakDailyStatus.INCREMENTED -> StreakDay.Status.Incremented
            StreakDailyStatus.FROZEN -> StreakDay.Status.Frozen
            StreakDailyStatus.PENDING -> StreakDay.Status.Pending
            StreakDailyStatus.UNKNOWN__ -> StreakDay.Status.Unknown
        }

    /**
     * The value reaches collectors through the merged shared flow. Sending null clears the streak
     * day.
     */
    override suspend fun emitStreakDay(streakDay: StreakDay?) {
        debugQueue.send(element = streakDay)
    }

    /**
     * The parameter is read on each call, not while collecting. A flow obtained while the feature
     * is disabled emits a single null and completes.
     */
    override fun state(): Flow<StreakDay?> {
        return if (parameters.areEngagementStreaksEnabled) {
            streakState
        } else {
            flowOf(value = null)
        }
    }
}
