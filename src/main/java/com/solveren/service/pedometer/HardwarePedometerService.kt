/*
 * Runs the pedometer as a feedback-loop state machine: reduce folds Events into a State, and each
 * Feedback watches part of the state and runs a side effect that may send Events back. Activation
 * goes Initializing, then LoadingLastCachedActiveState once the lifecycle yields a Configuration,
 * then Active after the cached counts are read. Only Active registers the step counter, caches
 * counts and schedules background sync. Public methods push Activate, Deactivate and manual
 * adjustments in through subjects, and dailySteps reads counts out of the shared, replayed state.
 */
package com.solveren.service.pedometer

import android.content.Context
import androidx.annotation.VisibleForTesting
import arrow.core.None
import arrow.core.Some
import com.solveren.android.lifecycle.AppLifecycleService
import com.solveren.devices.steps.data.hardwarePedometerConfigParameter
import com.solveren.parameters.Parameters
import com.solveren.repository.pedometer.HardwarePedometerRepository
import com.solveren.service.analytics.logAndUnwrap
import com.solveren.service.hardwaresensor.StepCountSensor
import com.solveren.system.Clock
import com.solveren.util.notificationSystem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import org.notests.rxfeedback.ObservableSchedulerContext
import org.notests.rxfeedback.Observables
import org.notests.rxfeedback.Optional
import org.notests.rxfeedback.react

@Singleton
class HardwarePedometerService @Inject constructor(
    private val context: Context,
    private val appLifecycleService: AppLifecycleService,
    private val hardwarePedometerRepository: HardwarePedometerRepository,
    private val hardwarePedometerSyncScheduler: HardwarePedometerSyncScheduler,
    private val pedometerEventsService: PedometerEventsService,
    private val stepCountSensor: StepCountSensor,
    private val parameters: Parameters,
    private val clock: Clock
) {

    /**
     * Activate and Deactivate enter the machine here; a PublishSubject keeps nothing, so events
     * sent while state has no subscriber are lost.
     */
    @VisibleForTesting
    internal val events = PublishSubject.create<Event>()

    /**
     * Read only by manualAdjustmentsFeedback while the state is Active; counts sent in any other
     * state are dropped.
     */
    private val manualStepAdjustments = PublishSubject.create<Int>()

    /**
     * Each feedback's query picks the states it runs in; when the query's value changes, react
     * starts the effect again for the new value, and a None result stops it.
     */
    @VisibleForTesting
    internal val feedbacks: List<Feedback> = listOf(
        configurationChangedFeedback,
        prepareSensorFeedback,
        loadingLastCachedActiveStateFeedback,
        cachingActiveStateFeedback,
        manualAdjustmentsFeedback,
        clearStepsSinceRebootCacheFeedback,
        scheduleBackgroundSyncerFeedback,
        cancelBackgroundSyncerFeedback
    )

    /**
     * Whether the sensor is supported is checked once, on first access; the starting state never
     * changes afterwards. Replaying the latest state lets every subscriber use one state machine.
     */
    val state by lazy {
        // Besides the listed feedbacks, the events subject is merged in as one more feedback,
        // observed on the same single thread the effects deliver on.
        val state = Observables.notificationSystem(
            if (isSupported()) {
                State.Uninitialized
            } else {
                State.SensorNotSupported
            },
            ::reduce,
            feedbacks + { _ -> events.observeOn(Schedulers.single()) }
        )
        state.logAndUnwrap(pedometerEventsService.stateMachineLogger).replay(1).refCount()
    }

    /**
     * Nothing happens until the Completable is subscribed; then the foreground service starts
     * before Activate is sent.
     */
    fun activate(): Completable {
        return Completable.fromCallable {
            HardwarePedometerSyncForegroundService.start(context)
            triggerEvent(Event.Activate)
        }
    }

    internal fun triggerEvent(event: Event){
        events.onNext(event)
    }

    /**
     * From any activated state this leads to Inactive, which clears the cached reboot reading and
     * cancels background sync.
     */
    fun deactivate(): Completable {
        return Completable.fromCallable {
            HardwarePedometerSyncForegroundService.stop(context)
            triggerEvent(Event.Deactivate)
        }
    }

    /**
     * Emits only while Active; distinctUntilChanged drops repeats, such as a ConfigChanged that
     * copies Active with the same dailySteps.
     */
    fun dailySteps(): Observable<DailySteps> {
        return state.ofType<State.Activated.Active>()
            .map { state -> state.dailySteps }
            .distinctUntilChanged()
    }

    /**
     * The count replaces the day's total, stamped with the current clock time, rather than being
     * added to it.
     */
    fun manuallyAdjustSteps(stepCount: Int): Completable {
        return Completable.fromCallable {
            manualStepAdjustments.onNext(stepCount)
        }
    }

    fun isSupported() = stepCountSensor.isSupported()

    fun flush(): Completable = stepCountSensor.flush()

    /**
     * Stays subscribed to manualStepAdjustments while the state remains Active, since the query
     * returns the same Unit, and stamps each count with the clock time at emission.
     */
    private val manualAdjustmentsFeedback: Feedback
        get() = react(
            query = { state ->
                if (state is State.Activated.Active) Optional.Some(Unit) else Optional.None<Unit>()
            },
            effects = { _ ->
                manualStepAdjustments.map { stepCount ->
                    Event.StepsManuallyAdjusted(
                        steps = stepCount,
                        date = clock.dateTime
                    ) as Event
                }.onErrorLogAndResumeEmpty("manualAdjustmentsError")
                    .schedule()
            }
        )

    /**
     * Runs across all Activated substates. Each lifecycle emission becomes a ConfigChanged with
     * the parameter read at that moment, which is what moves Initializing on to
     * LoadingLastCachedActiveState.
     */
    private val configurationChangedFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Activated) Optional.Some(Unit) else Optional.None<Unit>() },
            effects = { _ ->
                appLifecycleService.lifecycle
                    .concatMap { lifecycle ->
                        Observable.just(
                            Event.ConfigChanged(
                                configuration = Configuration(
                                    appLifecycleState = lifecycle,
                                    pedometerConfig = parameters.get(hardwarePedometerConfigParameter)
                                )
                            ) as Event
                        )
                    }
                    .onErrorLogAndResumeEmpty("configChangedError")
                    .schedule()
            }
        )

    /**
     * Initializes/re-initializes the pedometer whenever the configuration changes.
     */
    private val prepareSensorFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Activated.Active) Optional.Some(state.configuration) else Optional.None<Configuration>() },
            effects = { configuration ->
                prepareSensors(configuration)
                    .onErrorLogAndResumeEmpty("prepareSensorError")
                    .schedule()
            }
        )

    /**
     * zip waits for both cache reads, so a failure in either drops the whole load and the state
     * stays LoadingLastCachedActiveState. A missing reboot reading stays null.
     */
    private val loadingLastCachedActiveStateFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Activated.LoadingLastCachedActiveState) Optional.Some(state.configuration) else Optional.None<Configuration>() },
            effects = { _ ->
                Singles.zip(
                    hardwarePedometerRepository.getStepsSinceReboot(),
                    hardwarePedometerRepository.getDailySteps()
                )
                    .map { (cachedStepsSinceReboot, cachedDailySteps) ->
                        Event.LastCachedActiveStateLoaded(
                            stepsSinceReboot = cachedStepsSinceReboot.orNull(),
                            // When no daily steps are cached, start from 0 steps at the current time.
                            dailySteps = when (cachedDailySteps) {
                                is None -> DailySteps(
                                    steps = 0,
                                    date = clock.dateTime
                                )
                                is Some -> cachedDailySteps.value
                            }
                        )
                    }
                    .flatMapObservable { Observable.just<Event>(it) }
                    .onErrorLogAndResumeEmpty("loadingLastCachedActiveStateError")
                    .schedule()
            }
        )

    /**
     * Clearing the cached reboot reading on Inactive makes the next activation load null. Its
     * first sensor reading then sets a baseline instead of adding the difference from a reading
     * taken before deactivation.
     */
    private val clearStepsSinceRebootCacheFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Inactive) Optional.Some(Unit) else Optional.None<Unit>() },
            effects = {
                hardwarePedometerRepository.clearStepsSinceReboot()
                    .onErrorLogAndResumeComplete("clearStepsSinceRebootCacheError")
                    .toObservable<Event>()
                    .schedule()
            }
        )

    /**
     * Enqueued once per entry into Active, since the query yields the same Unit for every Active
     * state.
     */
    private val scheduleBackgroundSyncerFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Activated.Active) Optional.Some(Unit) else Optional.None<Unit>() },
            effects = {
                hardwarePedometerSyncScheduler.enqueuePeriodicWork()
                    .toObservable<Event>()
                    .schedule()
            }
        )

    /**
     * Also runs in SensorNotSupported, the starting state when the sensor is missing, so cancel is
     * requested even though the machine never activates.
     */
    private val cancelBackgroundSyncerFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Inactive || state is State.SensorNotSupported) Optional.Some(Unit) else Optional.None<Unit>() },
            effects = {
                hardwarePedometerSyncScheduler.cancel()
                    .onErrorLogAndResumeComplete("cancelBackgroundSyncerError")
                    .toObservable<Event>()
                    .schedule()
            }
        )

    /**
     * The query yields the whole Active state, so every change (a reading, an adjustment or a
     * config swap) writes the counts again. Daily steps are saved before the reboot reading, a
     * null reboot reading is skipped, and no events are sent.
     */
    private val cachingActiveStateFeedback: Feedback
        get() = react(
            query = { state -> if (state is State.Activated.Active) Optional.Some(state) else Optional.None<State.Activated.Active>() },
            effects = { state ->
                val cacheDaily = hardwarePedometerRepository.saveDailySteps(dailySteps = state.dailySteps)

                val cacheAggregate = state.stepsSinceReboot
                    ?.let { hardwarePedometerRepository.saveStepsSinceReboot(it) }
                    ?: Completable.complete()

                cacheDaily
                    .andThen(cacheAggregate)
                    .onErrorLogAndResumeComplete("cachingActiveStateError")
                    .andThen(Observable.empty<Event>())
                    .schedule()
            }
        )

    /**
     * andThen subscribes to the registration only after unregister completes. The configuration's
     * mode picks foreground or background settings, and once registered the readings stream in as
     * events.
     */
    private fun prepareSensors(configuration: Configuration): Observable<Event> {
        val done = stepCountSensor.unregister()
        return done.andThen(when (configuration.mode) {
            Mode.FOREGROUND -> stepCountSensor.register(configuration.pedometerConfig.foregroundConfig)
                .flatMapObservable { observeStepCountEvents() }
            Mode.BACKGROUND -> stepCountSensor.register(configuration.pedometerConfig.backgroundConfig)
                .flatMapObservable { observeStepCountEvents() }
        })
    }

    /**
     * Each sensor reading becomes a StepsSinceRebootChanged, which reduce passes to countSteps.
     */
    private fun observeStepCountEvents(): Observable<Event> {
        return stepCountSensor.stepsSinceLastReboot(10L)
            .map { stepsSinceReboot ->
                Event.StepsSinceRebootChanged(stepsSinceReboot) as Event
            }
    }

    /**
     * Logs the error under the tag, then completes empty, so a failing effect ends quietly instead
     * of sending an error into the state machine.
     */
    private fun <T> Observable<T>.onErrorLogAndResumeEmpty(tag: String): Observable<T> {
        return onErrorResumeNext { throwable: Throwable ->
            pedometerEventsService.log(
                type = tag,
                error = throwable
            ).andThen(Observable.empty<T>())
        }
    }

    /**
     * Same for Completables: log under the tag, then complete normally.
     */
    private fun Completable.onErrorLogAndResumeComplete(tag: String): Completable {
        return onErrorResumeNext { throwable: Throwable ->
            pedometerEventsService.log(
                type = tag,
                error = throwable
            ).andThen(Completable.complete())
        }
    }
}

// Subscribes on the IO pool and delivers results on a single shared thread.
private fun <T> Observable<T>.schedule() = this.observeOn(Schedulers.single()).subscribeOn(Schedulers.io())
private fun Completable.schedule() = this.observeOn(Schedulers.single()).subscribeOn(Schedulers.io())

/**
 * Every lifecycle state other than FOREGROUND uses the background settings.
 */
private val Configuration.mode: Mode
    get() = if (appLifecycleState == AppLifecycleService.State.FOREGROUND) Mode.FOREGROUND else Mode.BACKGROUND

/**
 * A feedback loop of the pedometer's state machine: it watches the state and sends events.
 */
internal typealias Feedback = (ObservableSchedulerContext<State>) -> Observable<Event>

/**
 * Which step counter configuration the sensor runs with.
 */
private enum class Mode { FOREGROUND, BACKGROUND }

/**
 * The pedometer's state machine. Activation waits for a configuration, then for the cached
 * counts, and only then counts steps. Deactivating from any activated state goes back to Inactive;
 * an unsupported sensor never leaves SensorNotSupported.
 */
internal fun reduce(state: State, event: Event): State = when (state) {
    // Stays here whatever event arrives.
    State.SensorNotSupported -> state
    // Only Activate and Deactivate matter here; sensor, cache and config events that arrive late
    // are ignored.
    State.Uninitialized, State.Inactive -> when (event) {
        Event.Activate -> State.Activated.Initializing
        Event.Deactivate -> State.Inactive
        else -> state
    }
    is State.Activated -> when (event) {
        // Applies from any activated substate. ConfigChanged keeps Active's counts and swaps only
        // the configuration, which makes prepareSensorFeedback register again; in Initializing or
        // Loading it starts a fresh load with the new configuration.
        Event.Deactivate -> State.Inactive
        is Event.ConfigChanged -> when (state) {
            is State.Activated.Active -> state.copy(configuration = event.configuration)
            else -> State.Activated.LoadingLastCachedActiveState(event.configuration)
        }
        is Event.LastCachedActiveStateLoaded ->
            if (state is State.Activated.LoadingLastCachedActiveState) {
                // A cache result counts only while loading, and one arriving after Active is
                // ignored. For example, Loading(c) plus a load of (null, 120 steps) gives
                // Active(c, null, 120 steps).
                State.Activated.Active(state.configuration, event.stepsSinceReboot, event.dailySteps)
            } else {
                state
            }
        is Event.StepsSinceRebootChanged ->
            if (state is State.Activated.Active) state.countSteps(event.value) else state
        is Event.StepsManuallyAdjusted ->
            if (state is State.Activated.Active) {
                // For example, Active with 800 steps plus an adjustment to 500 gives 500, and the
                // next reading adds to 500.
                state.copy(dailySteps = DailySteps(event.steps, event.date))
            } else {
                state
            }
        else -> state
    }
}

/**
 * Adds the steps taken since the last sensor reading to the day's count. The sensor counts from
 * the last reboot, so a count lower than the last one means the device restarted and all of it is
 * new; without a last reading there is nothing to compare with yet. A reading on a later day
 * starts that day's count.
 */
private fun State.Activated.Active.countSteps(reading: StepCountSensor.StepsSinceReboot): State.Activated.Active {
    val previous = stepsSinceReboot
    // For example, previous 1000 and reading 1250 give 250 new steps. A reading of 40 after a
    // reboot gives 40. With no previous reading the result is 0, and the reading becomes the
    // baseline.
    val newSteps = when {
        previous == null -> 0
        reading.steps >= previous.steps -> reading.steps - previous.steps
        else -> reading.steps
    }
    val sameDay = reading.timestamp.toLocalDate() == dailySteps.date.toLocalDate()
    // Only calendar dates are compared: 300 steps plus 250 new gives 550 on the same day but 250
    // on a later day. The date moves to each reading's timestamp.
    val steps = if (sameDay) dailySteps.steps + newSteps else newSteps
    return copy(stepsSinceReboot = reading, dailySteps = DailySteps(steps, reading.timestamp))
}
