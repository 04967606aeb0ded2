/*
 * A closed set of pedometer states: three plain states, plus an Activated branch whose Active case
 * holds the configuration, a nullable steps-since-reboot reading and the daily steps. The
 * companion logs states through asProperties, which gives text fields only for the two states that
 * carry a configuration.
 */
package com.solveren.service.pedometer

import com.solveren.service.analytics.Loggable
import com.solveren.service.hardwaresensor.StepCountSensor

sealed class State {

    object Uninitialized : State()
    object SensorNotSupported : State()
    object Inactive : State()

    sealed class Activated : State() {
        object Initializing : Activated()

        data class LoadingLastCachedActiveState(
            val configuration: Configuration
        ) : Activated()

        data class Active(
            val configuration: Configuration,
            val stepsSinceReboot: StepCountSensor.StepsSinceReboot?,
            val dailySteps: DailySteps
        ) : Activated()
    }

    /**
     * Data classes generate their own toString, so this simple-name form shows up for the object
     * states.
     */
    override fun toString(): String = javaClass.simpleName

    companion object : Loggable<State> by Loggable(State::asProperties)
}

/**
 * The values a state carries, as text.
 */
private fun State.asProperties(): Map<String, String> = when (this) {
    is State.Activated.LoadingLastCachedActiveState -> mapOf("configuration" to "$configuration")
    is State.Activated.Active -> mapOf(
        "configuration" to "$configuration",
        "stepsSinceReboot" to "$stepsSinceReboot",
        "dailySteps" to "$dailySteps"
    )
    else -> emptyMap()
}
