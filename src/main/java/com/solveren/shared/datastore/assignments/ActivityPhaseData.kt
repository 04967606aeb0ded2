/*
 * Pairs a phase type with optional wrapped choice data for an activity's start and for its
 * completion.
 */
package com.solveren.shared.datastore.assignments

/**
 * Both payloads default to null.
 */
data class ActivityPhaseData(
    val type: Type,

    val payloadStarted: ChoicePayload? = null,
    val payloadCompleted: ChoicePayload? = null,
) {

    data class ChoicePayload(
        val value: ActivityChoiceData
    )

    enum class Type { STARTED, COMPLETED, SKIPPED }
}
