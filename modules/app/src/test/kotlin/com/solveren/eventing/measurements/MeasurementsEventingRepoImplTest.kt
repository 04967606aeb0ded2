/*
 * Checks that meal measurement events handed in one batch to MeasurementsEventingRepoImpl all
 * reach the eventing queue once its debounce has passed. Two in-memory fakes stand in for its
 * collaborators. A Parameters fake turns measurement logging on and leaves every other key at its
 * default, and an EventingRepo fake collects whatever it is given in one shared list. The repo's
 * work runs on a scope over Dispatchers.Default, so the test sleeps before reading the list under
 * its lock. The scope is cancelled after each test.
 */
package com.solveren.eventing.measurements

import com.solveren.contracts.android.events.NoomEventProto
import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.eventing.EventingRepo
import com.solveren.eventing.events.SendableEvent
import com.solveren.eventing.events.measurements.MealMeasurementEvent
import com.solveren.eventing.events.measurements.buildMealLogEvent
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ParameterWithDefaultKey
import com.solveren.parameters.Parameters
import com.solveren.timeslot.TimeSlot
import java.time.Instant
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Meal measurements as the food log hands them to the measurements queue. */
class MeasurementsEventingRepoImplTest {

    /** Measurement logging is on; every other parameter reads its default. */
    @OptIn(InternalParametersApi::class)
    private val parameters = object : Parameters {
        // Keys without a default always read as unset.
        override fun <T : Any> get(parameterKey: ParameterKey<T>, cacheAllowed: Boolean): T? = null
        // The cast of true to T holds only because the key matched by that name carries a Boolean;
        // the match is by name alone.
        @Suppress("UNCHECKED_CAST")
        override fun <T : Any> get(parameterKey: ParameterWithDefaultKey<T>, cacheAllowed: Boolean): T =
            if (parameterKey.name == "MEASUREMENTS_EVENTS_LOGGING_ENABLED") true as T else parameterKey.defaultValue
        override val availableParameters: List<ParameterKey<*>> = emptyList()
        override suspend fun waitForInitialization(vararg scopes: ParameterScope) {}
    }

    /** The events handed on to the upload queue. */
    private val queued: MutableList<SendableEvent> = Collections.synchronizedList(mutableListOf())

    /**
     * Every enqueue variant appends to queued, and enqueueUnique ignores its selector, so nothing
     * is filtered out here; submitEvents and flush report success without sending anything.
     */
    private val eventingRepo = object : EventingRepo() {
        override fun lastEventTimestamp(eventType: String): Instant? = null
        override suspend fun submitEvents(events: List<SendableEvent>): Result<Boolean> = Result.success(true)
        override fun enqueue(event: SendableEvent) { queued += event }
        override fun enqueue(events: List<SendableEvent>) { queued += events }
        override fun enqueueUnique(event: SendableEvent, selector: (NoomEventProto) -> Boolean) { queued += event }
        override suspend fun flush(): Boolean = true
    }

    /**
     * SupervisorJob keeps one failing child from cancelling the rest, and the Default dispatcher
     * runs the repo's work off the test thread, which is why queued is synchronized.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun stopScope() {
        scope.cancel()
    }

    /**
     * Both meals share the date, action and empty recipe data and differ only in time slot, so the
     * test shows that two slots in one batch are not merged into one.
     */
    private fun meal(slot: TimeSlot) = buildMealLogEvent(
        timeConsumed = CivilDateProto(year = 2024, month = 3, day = 14),
        timeSlot = slot,
        foodEntryToRecipeData = emptyList(),
        action = MeasurementUpdatedActionProto.Action.UPSERT,
        appSourceIdentifier = "com.example.app",
        appVersion = "1.0",
    )

    @Test
    fun breakfastAndLunchLoggedTogether_bothMealsAreQueued() {
        val repo = MeasurementsEventingRepoImpl(eventingRepo, parameters, scope)

        repo.enqueue(listOf(meal(TimeSlot.MealTimeSlot.Breakfast), meal(TimeSlot.MealTimeSlot.Lunch)))
        // Past the meal debounce of two seconds.
        Thread.sleep(3_500)

        // Iterating a synchronized list needs its lock held by hand. toSet drops duplicates, so
        // each slot only has to appear at least once.
        val slots = synchronized(queued) { queued.filterIsInstance<MealMeasurementEvent>().map { it.timeSlot }.toSet() }
        assertEquals(setOf(TimeSlot.MealTimeSlot.Breakfast, TimeSlot.MealTimeSlot.Lunch), slots)
    }
}
