/*
 * Pairs a step source with a hashed device id and the date it was last enabled, compared and
 * hashed by value over all three fields.
 */
package com.solveren.devices.steps

import com.solveren.util.Sha256

import java.time.LocalDate

data class StepSourceState(
    val source: StepSource,
    val hashedDeviceId: Sha256,
    val lastEnabledOn: LocalDate
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StepSourceState) return false
        // Uses StepSource equality, which ignores display name, so states differing only in that
        // name are equal and hash alike.
        if (source != other.source) return false
        if (hashedDeviceId != other.hashedDeviceId) return false
        if (lastEnabledOn != other.lastEnabledOn) return false

        return true
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + hashedDeviceId.hashCode()
        result = 31 * result + lastEnabledOn.hashCode()
        return result
    }

    override fun toString(): String =
        "StepSourceState(source=$source, hashedDeviceId=$hashedDeviceId, lastEnabledOn=$lastEnabledOn)"
}
