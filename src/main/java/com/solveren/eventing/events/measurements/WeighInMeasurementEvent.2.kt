package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.lib.time.CivilDateProto
import com.solveren.contracts.android.tools.measurements.WeightDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import java.time.LocalDate

/**
 * Splits the date into calendar year, month (1–12) and day, with no time or zone, e.g. 2024-03-05
 * becomes (2024, 3, 5).
 */
private fun buildWeighInData(
    date: LocalDate,
    weightInKg: Float,
    loggedInSignupFlow: Boolean
) = WeightDataProto(
    measurementDate = CivilDateProto(date.year, date.monthValue, date.dayOfMonth),
    weightInKg = weightInKg,
    loggedInSignupFlow = loggedInSignupFlow
)

/**
 * Attribution is always the app itself on Android; a null appVersion is passed through as is.
 */
fun buildWeighInEvent(
    date: LocalDate,
    weightInKg: Float,
    loggedInSignupFlow: Boolean,
    action: MeasurementUpdatedActionProto.Action,
    appSourceIdentifier: String,
    appVersion: String?
): Event = WeighInMeasurementEvent(
    action = action,
    date = date,
    weightInKg = weightInKg,
    loggedInSignupFlow = loggedInSignupFlow,
    attributionData = buildAttributionData(appSourceIdentifier, appVersion)
)
