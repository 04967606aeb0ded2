/*
 * Per-day states of a treat day usage; unrecognized proto states decode to UNKNOWN.
 */
package com.solveren.usermodel.data.baseline.features.treatday

enum class State {
    SCHEDULED, UNKNOWN, CONSUMED, CANCELED
}
