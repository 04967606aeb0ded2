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
    fun save(
        amount: Int
    ): Disposable = rxSingle(Dispatchers.Unconfined) {
        userEventsRepo.save(
            NoomcoinEarned(
                occurredAt = clock.zonedDateTime,
                amount = NoomcoinAmount(amount),
                satisfiedGoals = setOf(
                    NoomcoinRequirement.WeighedIn,
                    NoomcoinRequirement.ReadingGoalAchieved,
                    NoomcoinRequirement.MealLoggingDayFinished
                ),
                type = AwardType.Regular,
                meta = null
            )
        )

        // Read after the save, so the lifetime total is taken once this award is stored.
        val lifetimeNoomcoin = noomcoinRepo.noomcoinsCount().first()
        eventingRepo.submitEvents(
            listOf(
                NoomcoinEarnedEvent(
                    occurredAt = clock.dateTime,
                    createdOn = clock.date,
                    delta = NoomcoinAmount(amount),
                    lifetime = NoomcoinAmount(lifetimeNoomcoin),
                    type = AwardType.Regular,
                    meta = null
                )
            )
        )
    }
        .subscribeOn(Schedulers.io())
        .subscribe()
}
