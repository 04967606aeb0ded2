/*
 * Weight-loss info takes one of three forms: a loss amount or a lowest weight, each with a Mass
 * unit, or a CannotCalculate case that carries no data.
 */
package com.solveren.noomcoin.levels

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement

sealed interface LevelsWeightLossInfo {
    data class WeightLoss(
        val amount: Measurement<Mass>,
        val unitType: Mass
    ) : LevelsWeightLossInfo

    data class LowestWeight(
        val amount: Measurement<Mass>,
        val unitType: Mass
    ) : LevelsWeightLossInfo

    data object CannotCalculate : LevelsWeightLossInfo
}
