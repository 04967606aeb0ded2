/*
 * Holds the imperial preference key and turns a stored unit string into a Mass.
 */
@file:JvmName("UnitTypeRepoImplKt")

package com.lorbebex.noom.preferences.units

import com.solveren.measurement.Mass
import com.lorbebex.common.unitConversion.WeightUnitType

internal const val IS_IMPERIAL_KEY = "key_use_miles"

private fun WeightUnitType.getAsNewUnitType(): Mass =
    when (this) {
        WeightUnitType.KILOGRAMS -> Mass.Kilograms
        WeightUnitType.POUNDS -> Mass.Pounds
        WeightUnitType.STONES -> Mass.Stone
    }

/**
 * Reads the string as an index into WeightUnitType's declaration order. Non-numeric text throws
 * NumberFormatException, and an out-of-range index throws ArrayIndexOutOfBoundsException.
 */
internal fun String.getUnitType(): Mass = WeightUnitType.values()[this.toInt()].getAsNewUnitType()
