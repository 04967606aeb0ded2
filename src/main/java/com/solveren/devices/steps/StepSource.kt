/*
 * Describes a step-data source by its id, aggregator and platform, with a display name that
 * equality ignores.
 */
package com.solveren.devices.steps

import java.util.Objects

data class StepSource(
    val id: StepSourceId,
    val displayName: String,
    val aggregator: Aggregator,
    val platform: Platform
) {
    // Display name is not part of the identity of a source.
    override fun equals(other: Any?): Boolean =
        other is StepSource &&
            other.id == id &&
            other.aggregator == aggregator &&
            other.platform == platform

    /**
     * Hashes exactly the fields equals compares, so sources differing only in display name share a
     * hash and collapse into one in sets.
     */
    override fun hashCode(): Int = Objects.hash(id, aggregator, platform)

    enum class Aggregator {
        System,
        GoogleFit,
        SamsungHealth,
        Validic,
        HealthKit,
        HealthConnect
    }

    enum class Platform {
        Android,
        Ios,
        Server,
        Web
    }
}
