/*
 * Records blood glucose logs as measurement events and exposes daily and period overview data as
 * GraphQL subscription flows that restart after each logged value. Logging emits false, submits
 * the event and then emits true on eventsPostedFlow. refreshFlow pairs the true signals with the
 * latest access code, so each finished submission re-emits the code. flatMapLatest in both
 * overview flows then cancels the running subscription and opens a new one. Responses with errors
 * are rethrown into the flow for withRetry, and null overview data is skipped.
 */
package com.solveren.diabetesmanagement.glucosemonitor.repo

import com.solveren.account.AccessCode
import com.solveren.account.AccessCodeRepo
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.coroutines.withRetry
import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription
import com.solveren.diabetesmanagement.glucosemonitor.data.toDailyOverviewData
import com.solveren.diabetesmanagement.glucosemonitor.data.toMeasurementContextProto
import com.solveren.diabetesmanagement.glucosemonitor.data.toPeriodOverviewData
import com.solveren.diabetesmanagement.glucosemonitor.model.BloodGlucoseLog
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.buildBloodGlucoseEvent
import com.solveren.eventing.measurements.MeasurementsEventingRepo
import com.solveren.graphql.GraphqlService
import com.solveren.measurement.ConcentrationMass
import com.solveren.measurement.get
import com.solveren.util.coroutines.Io
import java.time.LocalDate
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Singleton, so every caller shares one refreshFlow and one posted-events signal.
 */
@Singleton
class GlucoseMonitorRepositoryImpl @Inject constructor(
    private val eventingRepo: MeasurementsEventingRepo,
    accessCodeRepo: AccessCodeRepo,
    internal val graphqlService: GraphqlService,
    @Io private val io: CoroutineScope,
    @Named("appSourceIdentifier") private val appSourceIdentifier: String,
    @Named("appVersion") private val appVersion: String,
): GlucoseMonitorRepository {

    /**
     * Replay 1 with one extra slot and DROP_OLDEST means emit never suspends and tryEmit never
     * fails, and late collectors see the latest state.
     */
    private val eventsPostedFlow = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)

    // Emits the current access code whenever pending events have been posted.
    private val refreshFlow: SharedFlow<AccessCode> = combine(
        eventsPostedFlow.filter { it },
        accessCodeRepo
            .accessCodeObservable()
            .asFlow()
            // The observable wraps the code in an Option; None is skipped.
            .mapNotNull { it.orNull() }
    ) { _, accessCode -> accessCode }
        .shareIn(io, SharingStarted.WhileSubscribed(replayExpirationMillis = 0), replay = 1)

    init {
        // Seeds true so refreshFlow emits as soon as an access code arrives, before anything has
        // been logged.
        eventsPostedFlow.tryEmit(true)
    }

    override suspend fun log(log: BloodGlucoseLog) {
        // Launched in the io scope, so log returns before the event is submitted and the
        // submission is not tied to the caller's coroutine.
        io.launch {
            // A collector that starts refreshFlow during the submission gets this replayed false,
            // which the filter drops, so it waits for the true below.
            eventsPostedFlow.emit(false)
            eventingRepo.submitEvent(log.toEvent())
            // Re-triggers combine with the current access code, restarting both overview
            // subscriptions so they reflect the new log.
            eventsPostedFlow.emit(true)
        }
    }

    /**
     * The requested day is passed as the end date of the daily subscription.
     */
    override fun getLogsForDay(localDate: LocalDate) = fetchLogs(localDate)

    /**
     * runCatching followed by getOrThrow turns a dataAssertNoErrors failure into a flow exception,
     * which withRetry then handles.
     */
    override fun getLogsForPeriod(
        period: BloodGlucoseOverviewPeriod,
        lastDate: LocalDate
    ): Flow<PeriodOverviewData> = refreshFlow
        .map { BloodGlucoseOverviewDataSubscription(it.value, period, lastDate) }
        .flatMapLatest { graphqlService.subscription(it) }
        .map { response -> runCatching { response.dataAssertNoErrors.bloodGlucoseOverviewData } }
        .map { it.getOrThrow() }
        .mapNotNull { it }
        .map { it.toPeriodOverviewData() }
        .catch { error -> throw error }
        .withRetry(maxAttempts = MAX_ATTEMPTS)

    private fun fetchLogs(endDate: LocalDate): Flow<DailyOverviewData> = refreshFlow
        .map { DailyBloodGlucoseOverviewDataSubscription(it.value, endDate) }
        .flatMapLatest { graphqlService.subscription(it) }
        .map { response -> runCatching { response.dataAssertNoErrors.bloodGlucoseOverviewData } }
        .map { it.getOrThrow() }
        .mapNotNull { it }
        .map { it.toDailyOverviewData() }
        .catch { error -> throw error }
        .withRetry(maxAttempts = MAX_ATTEMPTS)

    /**
     * The reading is taken in mg/dL and truncated through Long to Int, so 123.7 becomes 123; the
     * action is always UPSERT.
     */
    private fun BloodGlucoseLog.toEvent(): Event = buildBloodGlucoseEvent(
            date = measurementTime.toLocalDateTime(),
            bloodGlucoseLevel = measurement[ConcentrationMass.MilligramsPerDeciliter].toLong().toInt(),
            measurementContext = measurementContext.toMeasurementContextProto(),
            action = MeasurementUpdatedActionProto.Action.UPSERT,
            appSourceIdentifier = appSourceIdentifier,
            appVersion = appVersion
        )

    /**
     * Hands the events to the eventing queue instead of submitEvent; eventsPostedFlow is
     * untouched, so no refresh is triggered here.
     */
    override fun enqueueLogs(logs: List<BloodGlucoseLog>) =
        eventingRepo.enqueue(logs.map { it.toEvent() })

    /**
     * Single-log form of enqueueLogs, likewise not triggering a refresh.
     */
    override fun enqueueLog(log: BloodGlucoseLog) = eventingRepo.enqueue(log.toEvent())

    private companion object {
        @Deprecated("retry until paywall shows up")
        const val MAX_ATTEMPTS = 1
    }
}
