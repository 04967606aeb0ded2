/*
 * Provides top-level helpers for blood glucose events, exposed to Java under the class name
 * BloodGlucoseMeasurementEventKt. buildBloodGlucoseEvent builds attribution data from the app
 * identifier and version and then constructs the event. buildBloodGlucoseProtoData turns a local
 * date-time into civil date and time parts for the payload that the event's toProto emits.
 */
@file:JvmName("BloodGlucoseMeasurementEventKt")

package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.lib.time.CivilDateTimeProto
import com.solveren.contracts.android.lib.time.CivilTimeOfDayProto
import com.solveren.contracts.android.tools.measurements.BloodGlucoseDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import java.time.LocalDateTime

fun buildBloodGlucoseEvent(
    date: LocalDateTime,
    bloodGlucoseLevel: Int,
    measurementContext: BloodGlucoseDataProto.MealContext,
    action: MeasurementUpdatedActionProto.Action,
    appSourceIdentifier: String,
    appVersion: String
): Event {
    // Attribution is built once here and stored on the event, so toProto reuses it and does not
    // rebuild it on each conversion.
    val attributionData = buildAttributionData(appSourceIdentifier, appVersion)
    return BloodGlucoseMeasurementEvent(
        action = action,
        date = date,
        attributionData = attributionData,
        glucoseMgDl = bloodGlucoseLevel,
        measurementContext = measurementContext
    )
}

fun buildBloodGlucoseProtoData(
    date: LocalDateTime,
    glucoseLevelMgDl: Int,
    measurementContext: BloodGlucoseDataProto.MealContext
): BloodGlucoseDataProto {
    // Only year, month, day, hour, minute and second are copied, so sub-second precision is
    // dropped: a reading at 14:05:30.750 becomes hour 14, minute 5, second 30. monthValue runs
    // from 1 to 12.
    return BloodGlucoseDataProto(
        measurementCivilDateTime = CivilDateTimeProto(
            date = CivilDateProto(
                year = date.year,
                month = date.monthValue,
                day = date.dayOfMonth
            ),
            time = CivilTimeOfDayProto(
                hour = date.hour,
                minute = date.minute,
                second = date.second
            )
        ),
        glucoseLevelMgDl = glucoseLevelMgDl,
        mealContext = measurementContext
    )
}
