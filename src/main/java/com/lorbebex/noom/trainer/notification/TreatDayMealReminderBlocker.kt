/*
 * Gives blocking callers a three-valued treat-day answer for the clock's current date. It runs the
 * repo's flow on the calling thread for at most 2.5 seconds.
 */
package com.lorbebex.noom.trainer.notification

import com.solveren.system.Clock
import com.solveren.treatday.TreatDayRepo
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.firstOrNull

private const val MAX_JOB_DURATION_IN_MILLIS = 2500L

/**
 * Do not add new usages of this class.
 * */
@Deprecated("Should only be used in legacy java classes where its not possible to call suspending functions")
class TreatDayMealReminderBlocker(private val clock: Clock, private val treatDayRepo: TreatDayRepo) {

    enum class LegacyTreatDayState { Active, Inactive, Unknown }

    fun treatDayState(): LegacyTreatDayState {
        return runBlocking {
             // A flow that ends without emitting counts as Inactive through the false default.
             // Only a timeout yields null, which is reported as Unknown, so callers can tell "no"
             // apart from "couldn't tell in time".
             when (withTimeoutOrNull(MAX_JOB_DURATION_IN_MILLIS) {
                treatDayRepo.isTreatDayActive(clock.date).firstOrNull() ?: false
            }) {
                true -> LegacyTreatDayState.Active
                false -> LegacyTreatDayState.Inactive
                null -> LegacyTreatDayState.Unknown
            }
        }
    }
}
