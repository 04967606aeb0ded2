/*
 * Builds the steps payload and exposes the public factory for steps events. The factory returns
 * the internal StepsMeasurementEvent typed only as Event, and that event's toProto calls
 * buildStepsData.
 */
@file:JvmName("StepsMeasurementEventKt")

package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.measurements.MeasurementDataProto
import com.solveren.contracts.android.tools.measurements.StepsDataProto
import com.solveren.eventing.events.Event
import com.solveren.shared.datastore.attribution.BaseAttributionData

import java.time.LocalDate

/**
 * The date is split into year, month value (1 to 12) and day of month, so no time of day or zone
 * enters the payload. The step count is passed through unchecked, so zero or negative counts are
 * kept as is.
 */
internal fun buildStepsData(date: LocalDate, steps: Int): MeasurementDataProto =
    MeasurementDataProto(
        measurementData = MeasurementDataProto.MeasurementData.StepsData(
            StepsDataProto(
                measurementCivilDate = CivilDateProto(date.year, date.monthValue, date.dayOfMonth),
                stepCount = steps,
            )
        )
    )

/**
 * Parameter order differs from the constructor, and named arguments map each one. A null
 * attributionData makes toProto attribute the event to the app itself.
 */
fun buildStepsEvent(
    date: LocalDate,
    steps: Int,
    action: MeasurementUpdatedActionProto.Action,
    attributionData: BaseAttributionData?,
    appSourceIdentifier: String,
    appVersion: String,
): Event = StepsMeasurementEvent(
    action = action,
    date = date,
    steps = steps,
    attributionData = attributionData,
    appSourceIdentifier = appSourceIdentifier,
    appVersion = appVersion,
)
