/*
 * Inline string wrapper identifying a step source, with shared ids for the system and Health
 * Connect providers.
 */
package com.solveren.devices.steps

import com.solveren.devices.DataProviderId

@JvmInline
value class StepSourceId(val value: String) : Comparable<StepSourceId> {
    companion object {
        val System: StepSourceId = StepSourceId(DataProviderId.System.value)
        val HealthConnect: StepSourceId = StepSourceId(DataProviderId.HealthConnect.value)

        @get:JvmName("system") val system get() = System
        @get:JvmName("healthConnect") val healthConnect get() = HealthConnect
    }

    /**
     * Ordering follows String.compareTo, so "Z" sorts before "a".
     */
    override fun compareTo(other: StepSourceId) = value.compareTo(other.value)
}
