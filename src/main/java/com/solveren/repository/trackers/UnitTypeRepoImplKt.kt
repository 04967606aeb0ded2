package com.solveren.repository.trackers

import com.solveren.measurement.Length
import com.solveren.measurement.Mass
import com.lorbebex.common.unitConversion.WeightUnitType

internal const val IS_IMPERIAL_KEY = "key_use_miles"

// Setting string is the ordinal of the enum
internal fun String.toMassUnit() =
    WeightUnitType.entries[toInt()].getAsNewUnitType()

/**
 * The when is exhaustive, so a new WeightUnitType entry fails to compile until it is mapped here.
 */
private fun WeightUnitType.getAsNewUnitType() =
    when (this) {
        WeightUnitType.KILOGRAMS -> Mass.Kilograms
        WeightUnitType.POUNDS -> Mass.Pounds
        WeightUnitType.STONES -> Mass.Stone
    }

// Setting value is a boolean string
internal fun String.toLengthUnit() =
    if (toBoolean()) Length.Meters else Length.Feet
