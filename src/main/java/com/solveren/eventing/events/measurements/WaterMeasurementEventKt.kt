/*
 * Holds the water payload builder and the public factory that creates water events attributed to
 * the app.
 */
@file:JvmName("WaterMeasurementEventKt")

package com.solveren.eventing.events.measurements

import com.solveren.contracts.android.events.app.tools.measurements.MeasurementUpdatedActionProto
import com.solveren.contracts.android.tools.measurements.WaterDataProto
import com.solveren.eventing.events.Event
import com.solveren.eventing.events.measurements.attribution.buildAttributionData
import com.solveren.util.toProto

import java.time.LocalDate

/**
 * The date is converted by a shared toProto extension, whereas the steps and weigh-in builders
 * construct CivilDateProto by hand.
 */
internal fun buildWaterData(date: LocalDate, amountInLiters: Float): WaterDataProto =
    WaterDataProto(waterInLiters = amountInLiters, measurementCivilDate = date.toProto())

/**
 * No attribution parameter exists here, so every water event gets attribution built from the app
 * source identifier and version.
 */
fun buildWaterEvent(
    action: MeasurementUpdatedActionProto.Action,
    date: LocalDate,
    amountInLiters: Float,
    appSourceIdentifier: String,
    appVersion: String,
): Event = WaterMeasurementEvent(
    action = action,
    date = date,
    amountInLiters = amountInLiters,
    attributionData = buildAttributionData(
        appSourceIdentifier = appSourceIdentifier,
        appVersion = appVersion,
    )
)
