/*
 * Routes measurement events to an EventingRepo and merges bursts of steps and meal events before
 * they are queued. Each public enqueue call first checks the logging flag. Steps and meal events
 * then go into two state flows, and other events go straight to eventingRepo. Each flow is read by
 * a coroutine that init starts on the injected scope. After a quiet period, that coroutine calls
 * enqueueUnique with a predicate matching stored events for the same date, or the same date and
 * slot for meals. submitEvents skips the debouncing.
 */
package com.solveren.eventing.measurements

import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.measurements.MealDataProto
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.MealMeasurementEvent
import com.solveren.eventing.events.measurements.StepsMeasurementEvent
import com.solveren.parameters.Parameters
import com.solveren.timeslot.TimeSlot
import com.solveren.util.coroutines.Io
import com.solveren.util.toProto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

/**
 * Quiet periods in milliseconds for debounce: steps wait 1 second after the last change, meals 2
 * seconds.
 */
private const val DEFAULT_DEBOUNCE_DELAY = 1_000L
private const val FOOD_EVENT_DEBOUNCE_DELAY = 2_000L

@OptIn(FlowPreview::class)
@Suppress("TooManyFunctions")
public class MeasurementsEventingRepoImpl(
    private val eventingRepo: EventingRepo,
    private val parameters: Parameters,
    @Io private val scope: CoroutineScope,
) : MeasurementsEventingRepo {

    /**
     * StateFlow keeps only the newest value and ignores a value equal to the current one. Within a
     * debounce window, only the last steps event survives, and only the last meal event per day and
     * time slot; a pending meal for another day or slot is handed on at once.
     */
    private val stepsEventsFlow: MutableStateFlow<StepsMeasurementEvent?> = MutableStateFlow(null)
    private val mealEventsFlow: MutableStateFlow<MealMeasurementEvent?> = MutableStateFlow(null)

    init {
        // Both collectors start when the object is built and run as long as scope does. A state
        // flow hands a new collector its current value, so an event set before collection starts
        // is still seen.
        scope.launch {
            stepsEventsFlow
                .filterNotNull()
                .debounce(DEFAULT_DEBOUNCE_DELAY)
                .collect { event ->
                    eventingRepo.enqueueUnique(event) { noomEvent ->
                        noomEvent.appEvent
                            ?.measurementUpdated
                            ?.measurementData
                            ?.stepsData
                            ?.measurementCivilDate == event.date.toProto()
                    }
                }
        }
        scope.launch {
            mealEventsFlow
                .filterNotNull()
                .debounce(FOOD_EVENT_DEBOUNCE_DELAY)
                .collect { event ->
                    val timeConsumed = event.timeConsumed
                    val timeSlot = event.timeSlot

                    // The predicate picks stored events whose meal data has this event's day and
                    // time slot.
                    eventingRepo.enqueueUnique(event) { noomEvent ->
                        val mealData = noomEvent.appEvent?.measurementUpdated?.measurementData?.mealData
                        existingMealSlotForDay(mealData, timeConsumed, timeSlot)
                    }
                    // This clears the pending meal only if it is still this event. A newer meal
                    // that replaced it during enqueueUnique stays for its own debounce. Clearing
                    // it stops enqueueMealEvent from handing this already-queued event on a second
                    // time when a meal for another slot arrives.
                    mealEventsFlow.compareAndSet(event, null)
                }
        }
    }

    override fun enqueue(event: Event) {
        if (parameters.isMeasurementEventLoggingEnabled) {
            processEvent(event)
        }
    }

    /**
     * Steps and meal events in the batch are split off for merging. All other events are queued in
     * one call, even when that list is empty.
     */
    override fun enqueue(events: List<Event>) {
        if (parameters.isMeasurementEventLoggingEnabled) {
            val eventsToProcess = mutableListOf<Event>()
            for (event in events) {
                when (event) {
                    is StepsMeasurementEvent -> debounceStepsEvent(event)
                    is MealMeasurementEvent -> enqueueMealEvent(event)
                    else -> eventsToProcess.add(event)
                }
            }
            eventingRepo.enqueue(eventsToProcess)
        }
    }

    private fun debounceStepsEvent(event: StepsMeasurementEvent) {
        // On a MutableStateFlow, tryEmit sets the value without suspending and always succeeds.
        stepsEventsFlow.tryEmit(event)
    }

    private fun enqueueEvent(event: Event) {
        eventingRepo.enqueue(event = event)
    }

    private fun enqueueMealEvent(event: MealMeasurementEvent) {
        // getAndUpdate stores the new meal and returns the one it replaced in one atomic step.
        // Example: a lunch is pending when a dinner for the same day arrives. The lunch comes back
        // as previous and is queued below, while the dinner waits for the debounce. A second lunch
        // for the same day simply replaces the first.
        val previous = mealEventsFlow.getAndUpdate { event }
        if (previous != null &&
            (previous.timeConsumed != event.timeConsumed || previous.timeSlot != event.timeSlot)
        ) {
            // This runs in its own coroutine, so enqueue returns without waiting for it.
            scope.launch {
                eventingRepo.enqueueUnique(previous) { noomEvent ->
                    val mealData = noomEvent.appEvent?.measurementUpdated?.measurementData?.mealData
                    existingMealSlotForDay(mealData, previous.timeConsumed, previous.timeSlot)
                }
            }
        }
    }

    private fun processEvent(event: Event) {
        when (event) {
            is StepsMeasurementEvent -> debounceStepsEvent(event)
            is MealMeasurementEvent -> enqueueMealEvent(event)
            else -> enqueueEvent(event)
        }
    }

    /**
     * Events still waiting in the two flows have not reached eventingRepo yet, so this flush does
     * not include them.
     */
    override suspend fun flush() {
        eventingRepo.flush()
    }

    override suspend fun submitEvent(event: Event): Result<Boolean> {
        return submitEvents(listOf(event))
    }

    /**
     * When logging is off, nothing is sent and the result is success(false).
     */
    override suspend fun submitEvents(events: List<Event>): Result<Boolean> {
        if (parameters.isMeasurementEventLoggingEnabled) {
            return eventingRepo.submitEvents(events)
        } else {
            return Result.success(false)
        }
    }

    /**
     * Returns false when mealData is null. Otherwise both the civil date and the meal slot must
     * equal the given values.
     */
    internal fun existingMealSlotForDay(
        mealData: MealDataProto?,
        dateConsumed: CivilDateProto,
        timeSlot: TimeSlot
    ): Boolean {
        return mealData != null &&
            mealData.measurementCivilDate == dateConsumed &&
            mealData.mealSlot == timeSlot
    }
}
