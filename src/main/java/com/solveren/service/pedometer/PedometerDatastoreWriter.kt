/*
 * Saves a day's pedometer step count as a DailyStepAction and reports it. updateDataStore looks up
 * the action stored for the reading's date or creates one, then overwrites its steps and
 * timestamps. store then enqueues a measurement event and writes through ActionRepo on the IO
 * dispatcher. PedometerEventsService logs the action before the write (only when one already
 * existed) and after it.
 */
package com.solveren.service.pedometer

import android.content.Context

import arrow.core.toOption

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.eventing.events.measurements.buildStepsEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.system.Clock
import com.solveren.util.rx.toMaybeOrEmpty

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.time.LocalDate
import java.time.ZonedDateTime

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable

class PedometerDatastoreWriter @Inject constructor(
    private val actionRepo: ActionRepo,
    private val pedometerEventsService: PedometerEventsService,
    private val clock: Clock,
    private val eventingRepo: MeasurementsEventingRepo,
    private val context: Context
) {

    /**
     * The range covers one day, and only the first emission of the flow is taken. The result
     * therefore reflects what is stored at call time rather than following later changes.
     */
    private fun getAction(forDate: LocalDate): Maybe<DailyStepAction> {
        return actionRepo
            .actionsFlow(DailyStepAction::class.java, forDate..forDate, null)
            .map { it.firstOrNull().toOption() }
            .asObservable(Dispatchers.IO)
            .firstOrError()
            .toMaybeOrEmpty()
    }

    private fun logStepsEvent(action: DailyStepAction) {
        val event = buildStepsEvent(
            action.date,
            action.steps,
            MeasurementUpdatedActionProto.Action.UPSERT,
            action.attributionData,
            context.packageName,
            "13.26.2"
        )

        eventingRepo.enqueue(event)
    }

    /**
     * The event is enqueued as soon as store is called; the repository write runs only once the
     * returned Completable is subscribed.
     */
    private fun store(action: DailyStepAction): Completable {
        logStepsEvent(action)
        return rxCompletable(Dispatchers.IO) { actionRepo.store(action) }
    }

    fun updateDataStore(dailySteps: DailySteps): Completable {
        val number = dailySteps.steps
        val date = dailySteps.date.toLocalDate()

        // Either branch ends in one action: the existing one for the date, or a new one stamped
        // with clock.zonedDateTime. Its steps are then replaced, not added to, so 500 stored and
        // 1200 incoming gives 1200.
        return getAction(date)
            .flatMap { existingAction ->
                pedometerEventsService.log(
                    "PreDataStoreUpdate", existingAction.asProperties()
                ).andThen(Maybe.just(existingAction))
            }
            .switchIfEmpty(
                Single.just(DailyStepAction(dailySteps.date.toLocalDate(), number, clock.zonedDateTime))
            )
            .flatMapCompletable { action ->
                // Overwrite whatever is stored with the incoming step count
                action.steps = number
                action.timeInserted = ZonedDateTime.now()
                action.timeUpdated = ZonedDateTime.now()
                // Cleared before store, so the enqueued steps event and the post-update log carry
                // no attribution.
                action.attributionData = null

                store(action)
                    .andThen(
                        pedometerEventsService.log(
                            "PostDataStoreUpdate", action.asProperties()
                        )
                    )
            }
    }
}

/**
 * Flattens the action into string log properties; a null attributionData becomes the text "null".
 */
private fun DailyStepAction.asProperties(): Map<String, String> {
    return mapOf(
        "steps" to steps.toString(),
        "timeInserted" to timeInserted.toString(),
        "timeUpdated" to timeUpdated.toString(),
        "attributionData" to (attributionData?.toString() ?: "null")
    )
}
