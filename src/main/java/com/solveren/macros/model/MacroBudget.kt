/*
 * Describes one macro's intake on one date as a sealed hierarchy, so exhaustive when checks must
 * cover both subtypes.
 */
package com.solveren.macros.model

import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate

/** Status for each macro (protein, fat, carbs). */
sealed class MacroBudget(
    val macro: Macro,
    val date: LocalDate,
    val consumption: Measurement<Mass>,
) {
    class NoTarget(
        macro: Macro,
        date: LocalDate,
        consumption: Measurement<Mass>,
    ) : MacroBudget(macro, date, consumption)

    /**
     * Only this subtype carries a target mass, so callers must match it before reading target.
     */
    class MinimumTarget(
        macro: Macro,
        date: LocalDate,
        consumption: Measurement<Mass>,
        val target: Measurement<Mass>,
    ) : MacroBudget(macro, date, consumption)
}
