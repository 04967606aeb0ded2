/*
 * Maps TreatDayUsage and its per-day states between the domain model and TreatDayUsagesProto.
 * Decoding turns start and end dates into an inclusive LocalDate range and the date/state entry
 * list into a map, throwing on any missing field; encoding writes one entry per map key.
 */
@file:JvmName("TreatDayUsagesKt")

package com.solveren.usermodel.data.baseline.features.treatday

import com.solveren.contracts.android.usermodel.baselined.features.TreatDayUsagesProto
import com.solveren.util.toDate
import com.solveren.util.toInstant
import com.solveren.util.toProto
import java.time.LocalDate

private fun State.toProtoState() = when (this) {
    State.SCHEDULED -> TreatDayUsagesProto.State.SCHEDULED
    State.CONSUMED -> TreatDayUsagesProto.State.CONSUMED
    State.CANCELED -> TreatDayUsagesProto.State.CANCELED
    State.UNKNOWN -> TreatDayUsagesProto.State.UNKNOWN
}

/**
 * UNRECOGNIZED falls back to UNKNOWN, so an unknown state never fails the decode, but re-encoding
 * then writes UNKNOWN rather than the received value.
 */
private fun TreatDayUsagesProto.State.toDomainState() = when (this) {
    TreatDayUsagesProto.State.SCHEDULED -> State.SCHEDULED
    TreatDayUsagesProto.State.CONSUMED -> State.CONSUMED
    TreatDayUsagesProto.State.CANCELED -> State.CANCELED
    TreatDayUsagesProto.State.UNKNOWN -> State.UNKNOWN
    is TreatDayUsagesProto.State.UNRECOGNIZED -> State.UNKNOWN
}

/**
 * associate keeps the last entry for a repeated date, e.g. [(d, SCHEDULED), (d, CONSUMED)] gives
 * {d: CONSUMED}.
 */
private fun List<TreatDayUsagesProto.StateMapEntry>.toDomainStates(): Map<LocalDate, State> = associate {
    val date = checkNotNull(it.date?.toDate()) { "[TreatDayUsages] entry without date" }
    val state = checkNotNull(it.state?.toDomainState()) { "[TreatDayUsages] entry without state" }
    date to state
}

/**
 * A start after the end still decodes, giving an empty range.
 */
internal fun TreatDayUsagesProto.TreatDayUsage.toDomain() = TreatDayUsage(
    dateRange = checkNotNull(startDate?.toDate()) { "[TreatDayUsages] Missing startDate" }..checkNotNull(endDate?.toDate()) { "[TreatDayUsages] Missing endDate" },
    creationDate = checkNotNull(creationDate?.toInstant()) { "[TreatDayUsages] Missing creationDate" },
    states = states.toDomainStates()
)

internal fun TreatDayUsage.toProto() = TreatDayUsagesProto.TreatDayUsage(
    startDate = dateRange.start.toProto(),
    endDate = dateRange.endInclusive.toProto(),
    creationDate = creationDate.toProto(),
    states = states.map {
        TreatDayUsagesProto.StateMapEntry(
            date = it.key.toProto(),
            state = it.value.toProtoState()
        )
    }
)
