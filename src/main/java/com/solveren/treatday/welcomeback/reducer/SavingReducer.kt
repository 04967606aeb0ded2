/*
 * Handles the commit step of the treat-day welcome-back flow: a commit click on content with a
 * chosen response moves the state to Saving and starts one effect. That effect saves one coin per
 * reward date as a user event and submits a matching eventing event carrying the coin count read
 * back from the repo. When at least one coin was given, it also consumes treat days up to today.
 * It tracks analytics and ends by emitting ContentSaved as its single result.
 */
package com.solveren.treatday.welcomeback.reducer

import com.solveren.eventing.EventingRepo
import com.solveren.noomcoin.NoomcoinEarnedEvent
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.system.Clock
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import com.solveren.treatday.TreatDayRepo
import com.solveren.treatday.analytics.TreatDayAnalytics
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackEvent
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackResponse
import com.solveren.treatday.welcomeback.reducer.state.TreatDayWelcomeBackState
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.save
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SavingReducer @Inject constructor(
    private val clock: Clock,
    private val treatDayRepo: TreatDayRepo,
    private val userEventsRepo: UserEventsRepo,
    private val treatDayAnalytics: TreatDayAnalytics,
    private val noomcoinRepo: NoomcoinRepo,
    private val eventingRepo: EventingRepo
) : Reducer<TreatDayWelcomeBackState, TreatDayWelcomeBackEvent> {

    override fun EffectBuilder<TreatDayWelcomeBackEvent>.reduce(
        state: TreatDayWelcomeBackState,
        action: TreatDayWelcomeBackEvent
    ): TreatDayWelcomeBackState {
        return when {
            // Only CommitClicked arriving while in Content can proceed; any other event/state pair
            // goes to illegalStateTransition.
            action !is TreatDayWelcomeBackEvent.CommitClicked ||
                state !is TreatDayWelcomeBackState.Content ->
                illegalStateTransition(state, action)
            (state as TreatDayWelcomeBackState.Content).selectedOption == TreatDayWelcomeBackResponse.None ->
                illegalStateTransition(state, action)
            else -> {
                // The effect is registered before Saving is returned, so the UI sits in Saving
                // until the effect's ContentSaved event arrives.
                saveEffect(state)
                TreatDayWelcomeBackState.Saving
            }
        }
    }

    private fun EffectBuilder<TreatDayWelcomeBackEvent>.saveEffect(
        state: TreatDayWelcomeBackState.Content
    ) = single {
        flow {
            // One coin per reward date, awarded at the start of that day in the user's zone
            val noomcoinEarnedEvents = state.rewardDates.map {
                NoomcoinEarned(
                    time = it.atStartOfDay(clock.zonedDateTime.zone),
                    amount = NoomcoinAmount(1),
                    metRequirements = emptySet(),
                    awardType = AwardType.TreatDayUsage,
                )
            }

            // Steps run in order for each coin: save, read the count, submit. So with two reward
            // dates, each submitted event gets its own freshly read count.
            noomcoinEarnedEvents.forEach {
                userEventsRepo.save(it)

                // first() takes the count's current value from the flow rather than waiting for
                // later updates.
                val currentAmountEarned = noomcoinRepo.noomcoinsCount().first()
                // earnedAt is the current moment, while earnedFor is the reward date being paid out. A count
                // that is not known yet is sent as a total of 0.
                val noomcoinEarnedEvent = NoomcoinEarnedEvent(
                    earnedAt = clock.dateTime,
                    earnedFor = it.time.toLocalDate(),
                    earnedAmount = NoomcoinAmount(1),
                    totalAmount = NoomcoinAmount(currentAmountEarned ?: 0),
                    awardType = AwardType.TreatDayUsage,
                )
                eventingRepo.submitEvents(listOf(noomcoinEarnedEvent))
            }

            // With no reward dates, nothing is consumed and no coin analytics is sent. With three
            // dates, three coins are tracked.
            if (noomcoinEarnedEvents.isNotEmpty()) {
                treatDayRepo.consumeUntil(clock.date)
                treatDayAnalytics.trackTreatDayNoomcoinEarned(noomcoinEarnedEvents.size)
            }

            // Sent whether or not any coins were awarded.
            treatDayAnalytics.trackReturnedFromTreatDay(state.selectedOption)

            // The flow emits exactly this one event, so the first() below completes with it.
            emit(TreatDayWelcomeBackEvent.ContentSaved)
        }
            .first()
    }
}
