/*
 * Defines the inputs of the pedometer's state machine: public calls, cache loads, sensor readings,
 * manual adjustments and lifecycle changes each arrive as one Event, which reduce applies to the
 * current state. asProperties turns an event's values into text for logging.
 */
package com.solveren.service.pedometer

import com.solveren.service.analytics.Loggable
import com.solveren.service.hardwaresensor.StepCountSensor
import com.solveren.service.hardwaresensor.StepDetectorSensor
import java.time.LocalDateTime

internal sealed class Event {
    object Activate : Event()
    object Deactivate : Event()
    /**
     * stepsSinceReboot is null when nothing was cached, so the next sensor reading only sets a
     * baseline.
     */
    data class LastCachedActiveStateLoaded(
            val stepsSinceReboot: StepCountSensor.StepsSinceReboot? = null,
            val dailySteps: DailySteps
    ) : Event()
    data class StepsSinceRebootChanged(val value: StepCountSensor.StepsSinceReboot) : Event()
    data class NewStepsDetected(val value: StepDetectorSensor.NewSteps) : Event()
    /**
     * Replaces the day's count rather than adding to it.
     */
    data class StepsManuallyAdjusted(val steps: Int, val date: LocalDateTime) : Event()
    data class ConfigChanged(val configuration: Configuration) : Event()

    /**
     * Applies to Activate and Deactivate only; the data classes still generate their own toString
     * because this override is open, not final.
     */
    override fun toString() = this.javaClass.simpleName

    companion object : Loggable<Event> by Loggable(::asProperties)
}

/**
 * The values an event carries, as text.
 */
private fun asProperties(event: Event): Map<String, String> = when (event) {
    is Event.LastCachedActiveStateLoaded -> mapOf(
        "stepsSinceReboot" to "${event.stepsSinceReboot}",
        "dailySteps" to "${event.dailySteps}"
    )
    is Event.StepsSinceRebootChanged -> mapOf("stepsSinceReboot" to "${event.value}")
    is Event.NewStepsDetected -> mapOf("newSteps" to "${event.value}")
    is Event.StepsManuallyAdjusted -> mapOf("steps" to "${event.steps}", "date" to "${event.date}")
    is Event.ConfigChanged -> mapOf("configuration" to "${event.configuration}")
    else -> emptyMap()
}
