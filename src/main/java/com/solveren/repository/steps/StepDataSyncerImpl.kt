/*
 * Syncs daily step counts from the device's current step source into the action repository. sync
 * reads the newest stored DailyStepAction and the current StepSourceState together, then picks a
 * start date from the source's enable date, the last stored day and a 21-day limit. It fetches
 * steps for that start date through today. Each returned day is merged into that day's existing
 * action, or into a new one, and is logged as an event. If no steps come back, actions on the last
 * day that came from other sources are deleted.
 */
package com.solveren.repository.steps

import android.content.Context

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.devices.steps.StepData
import com.solveren.devices.steps.StepDataService
import com.solveren.devices.steps.StepDataSyncer
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceState
import com.solveren.devices.steps.StepSourceStateRepo
import com.solveren.devices.steps.current
import com.solveren.eventing.events.measurements.buildStepsEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.repository.curriculum.ActionRepo
import com.solveren.repository.curriculum.latestActionFlow
import com.solveren.shared.datastore.actions.DailyStepAction
import com.solveren.system.Clock
import com.solveren.util.time.orDistantFuture
import com.solveren.util.time.orDistantPast

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate

import javax.inject.Inject

import kotlin.ranges.ClosedRange

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle

/**
 * Number of days before today that sync never reaches back past, however old the last stored
 * action or enable date is.
 */
private const val STEP_SYNC_DECAY = 21L

public class StepDataSyncerImpl @Inject constructor(
    private val actionRepo: ActionRepo,
    private val stepSourceStateRepo: StepSourceStateRepo,
    private val clock: Clock,
    private val stepDataService: StepDataService,
    private val eventingRepo: MeasurementsEventingRepo,
    private val context: Context
) : StepDataSyncer {

    /**
     * Stores step data from the given source, updating the existing action for that day if there is one.
     */
    private fun store(data: StepData, forSource: StepSource): Completable {
        // Looks up the action already stored for this day, so that a re-sync overwrites that day's
        // action instead of adding a second one.
        val latestStepData = latestDailySteps(timestamp = data.date)

        return latestStepData
            .map { optLastData ->
                val timeUpdated = clock.zonedDateTime
                // An existing action keeps its timeInserted and only gets the new step count; a
                // new action gets timeInserted equal to timeUpdated. Both take the same clock
                // reading.
                val action = optLastData.orNull()
                    ?.apply { steps = data.stepCount }
                    ?: DailyStepAction(data.date, data.stepCount, timeUpdated)
                    .apply { timeInserted = timeUpdated }
                action.timeUpdated = timeUpdated
                // Attribution is set again on every store, so a day first written by another
                // source is re-attributed to this one.
                action.attributionData = forSource.getAttributionData(data, data.date)
                action
            }
            .flatMapCompletable { dailyStepAction ->
                store(dailyStepAction)
            }
    }

    private fun store(action: DailyStepAction): Completable {
        // The event is enqueued as soon as this method is called, before the returned Completable
        // is subscribed and before the repository write runs.
        logStepsEvent(action)
        return rxCompletable(Dispatchers.IO) {
            actionRepo.store(action)
        }
    }

    private fun dailyStepActions(on: LocalDate): Single<List<DailyStepAction>> {
        // Uses the single-day range on..on and takes only the first value emitted by the flow.
        return actionRepo.actionsFlow(DailyStepAction::class.java, on..on, null)
            .asObservable(Dispatchers.IO)
            .firstOrError()
    }

    /**
     * Deletes all DailyStepActions on [on] whose StepSource does not match the given StepSource.
     */
    private fun deleteNonMatchingStepData(against: StepSource, on: LocalDate): Single<Unit> {
        return dailyStepActions(on)
            .map { actions ->
                actions.filterNot {
                    // An action is kept only when both aggregator and stepSourceId match; matching
                    // just one of them still gets it deleted.
                    it.attributionData.aggregator == against.aggregator &&
                            it.attributionData.stepSourceId == against.id
                }.map { it.uuid }
            }.flatMap { deletable ->
                rxSingle(Dispatchers.IO) { actionRepo.delete(deletable) }
            }
    }

    private fun getDateToSyncFrom(
        source: StepSourceState,
        action: DailyStepAction?,
        today: LocalDate
    ): LocalDate {
        val start = source.lastEnabledOn
        val lastSynced: LocalDate = action?.date ?: source.lastEnabledOn
        val decay = today.minusDays(STEP_SYNC_DECAY)
        // Example with today June 30, so decay is June 9. With lastEnabledOn June 1 and last
        // action June 20, the result is June 20. With no action and lastEnabledOn May 1, it is
        // June 9.
        val resume = maxOf(start, lastSynced, decay)
        // Caps the start at today, for example when lastEnabledOn lies in the future, so the range
        // start..today is never reversed.
        return minOf(resume, today)
    }


    private fun latestDailySteps(timestamp: LocalDate? = null): Single<Option<DailyStepAction>> {
        // With the default null timestamp, the bounds come from orDistantPast and orDistantFuture,
        // so sync asks for the newest action over that whole span.
        return actionRepo.latestActionFlow(
            DailyStepAction::class.java,
            timestamp.orDistantPast()..timestamp.orDistantFuture()
        ).map { it.toOption() }
            .asObservable(Dispatchers.IO)
            .firstOrError()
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
     * Fetches the steps of [source] in [inRange] and stores them. If there are none, actions from
     * other sources on the last day of the range are deleted.
     */
    private fun syncStepsFor(source: StepSource, inRange: ClosedRange<LocalDate>): Single<Unit> {
        val stepDataSingleSource = stepDataService.getStepsFor(source, inRange)
        return stepDataSingleSource.flatMap { optStepData ->
            when (optStepData) {
                is None -> deleteNonMatchingStepData(source, inRange.endInclusive)
                is Some -> optStepData.value.map { stepData ->
                    store(stepData, source)
                }.let { completableCollection ->
                    Completable.mergeDelayError(completableCollection).toSingle { Unit }
                }
            }
        }
    }

    override fun sync(): Single<Unit> {
        return Singles.zip(
            latestDailySteps(),
            stepSourceStateRepo.current
        ).subscribeOn(Schedulers.io())
            .flatMap { (optLastData, optStepSourceState) ->
                val today = clock.date

                // If there is no current step source state, sync completes with Unit without
                // fetching or storing anything.
                val stepSourceState = optStepSourceState.orNull() ?: return@flatMap Single.just(Unit)
                val source = stepSourceState.source

                // The newest stored action is passed in as the last synced day, so re-syncing
                // starts from that day and refreshes its count.
                val startDate = getDateToSyncFrom(stepSourceState, optLastData.orNull(), today)
                val endDate = today

                syncStepsFor(source, startDate..endDate)
            }
    }
}
