/*
 * Writes a test Noomcoin award in two steps. It saves a NoomcoinEarned user event for the given
 * amount, then reads the current lifetime count and submits a NoomcoinEarnedEvent carrying both.
 * The work runs as one coroutine wrapped in an Rx Single on the io scheduler, so the steps stay in
 * that order.
 */
package com.solveren.noomcoin.debug

import com.solveren.eventing.EventingRepo
import com.solveren.noomcoin.NoomcoinEarnedEvent
import com.solveren.noomcoin.NoomcoinRepo
import com.solveren.system.Clock
import com.solveren.userevents.NoomcoinEarned
import com.solveren.userevents.UserEventsRepo
import com.solveren.userevents.save
import com.solveren.userevents.noomcoin.AwardType
import com.solveren.userevents.noomcoin.NoomcoinAmount
import com.solveren.userevents.noomcoin.NoomcoinRequirement

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.rxSingle

/**
 * Records a Regular award with three fixed goals. This NoomcoinRequirement is the userevents one,
 * not com.solveren.noomcoin's.
 */
class NoomcoinEarnedDebugStore(
    private val clock: Clock,
    private val userEventsRepo: UserEventsRepo,
    private val eventingRepo: EventingRepo,
    private val noomcoinRepo: NoomcoinRepo
) {
    /**
     * Subscribes at once and returns the Disposable; the Unconfined dispatcher starts the
     * coroutine on the io thread that subscribeOn picks.
     */
    fun save(
        amount: Int
    ): Disposable = rxSingle(Dispatchers.Unconfined) {
        userEventsRepo.save(
            NoomcoinEarned(
                time = clock.zonedDateTime,
                amount = NoomcoinAmount(amount),
                metRequirements = setOf(
                    NoomcoinRequirement.WeighedIn,
                    NoomcoinRequirement.ReadingGoalAchieved,
                    NoomcoinRequirement.MealLoggingDayFinished
                ),
                awardType = AwardType.Regular,
            )
        )

        // first takes one value from the count flow after the save; a null count becomes 0 below,
        // so totalAmount is 0 rather than failing.
        val lifetimeNoomcoin = noomcoinRepo.noomcoinsCount().first()
        eventingRepo.submitEvents(
            listOf(
                NoomcoinEarnedEvent(
                    earnedAt = clock.dateTime,
                    earnedFor = clock.date,
                    earnedAmount = NoomcoinAmount(amount),
                    totalAmount = NoomcoinAmount(lifetimeNoomcoin ?: 0),
                    awardType = AwardType.Regular,
                )
            )
        )
    }
        .subscribeOn(Schedulers.io())
        .subscribe()
}
