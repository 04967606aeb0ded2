/*
 * Converts between out-of-range interstitials and stored out-of-range alerts. Title, subtitle and
 * action URL are copied unchanged, and glucose levels map one to one. The reverse mapping gives
 * null for in-range readings, which the repository's mapNotNull then drops.
 */
@file:JvmName("DiabetesInterstitialRepoKt")

package com.solveren.neonav.interstitial

import com.solveren.diabetesmanagement.alert.data.OutOfRangeAlert
import com.solveren.diabetesmanagement.range.data.GlucoseRange
import com.solveren.home.DiabetesOutOfRange

/**
 * Every interstitial level has a matching alert range, so this direction always yields an alert
 * and never produces InRange.
 */
internal fun DiabetesOutOfRange.toDiabetesInterstitial() = OutOfRangeAlert(
    title = title,
    subtitle = subtitle,
    actionUrl = actionUrl,
    glucoseLevel = when (glucoseLevel) {
        DiabetesOutOfRange.GlucoseLevel.VeryLow -> GlucoseRange.VeryLow
        DiabetesOutOfRange.GlucoseLevel.Low -> GlucoseRange.Low
        DiabetesOutOfRange.GlucoseLevel.High -> GlucoseRange.High
        DiabetesOutOfRange.GlucoseLevel.VeryHigh -> GlucoseRange.VeryHigh
    }
)

// Alerts that are in range have no interstitial.
internal fun OutOfRangeAlert.toDiabetesOutOfRange(): DiabetesOutOfRange? {
    return DiabetesOutOfRange(
        title = title,
        subtitle = subtitle,
        actionUrl = actionUrl,
        glucoseLevel = when (glucoseLevel) {
            // This return leaves the whole function from inside the argument expression, so no
            // DiabetesOutOfRange is built at all; for example, an InRange alert yields null.
            GlucoseRange.InRange -> return null
            GlucoseRange.VeryLow -> DiabetesOutOfRange.GlucoseLevel.VeryLow
            GlucoseRange.Low -> DiabetesOutOfRange.GlucoseLevel.Low
            GlucoseRange.High -> DiabetesOutOfRange.GlucoseLevel.High
            GlucoseRange.VeryHigh -> DiabetesOutOfRange.GlucoseLevel.VeryHigh
        }
    )
}
