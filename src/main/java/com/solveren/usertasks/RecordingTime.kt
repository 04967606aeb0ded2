package com.solveren.usertasks

import java.time.LocalTime

sealed interface RecordingTime : Comparable<RecordingTime> {
    object Retroactive : RecordingTime
    data class IntraDay(val time: LocalTime) : RecordingTime

    // Retroactive recordings have no time and sort before intra-day ones.
    override fun compareTo(other: RecordingTime): Int {
        val thisTime = (this as? IntraDay)?.time
        val otherTime = (other as? IntraDay)?.time
        // compareValues orders null first, so Retroactive sorts earliest and two Retroactive
        // values compare equal.
        return compareValues(thisTime, otherTime)
    }
}
