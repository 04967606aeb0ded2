/*
 * Supplies Compose previews with protein minimum-target budgets against a fixed 150 g target,
 * moving consumption from none through just short to over. It shares its parameter type with the
 * minimum-target provider but leaves out the zero-target and one-gram cases.
 */
package com.solveren.macros.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate

class MacroProgressBarPreviewParameterProvider :
    PreviewParameterProvider<MacroBudget.MinimumTarget> {

    /**
     * Values 0, 50, 149, 150 and 200 g give 0%, one third, one gram short, exactly met and a third
     * over, so the 150 g boundary is seen from both sides.
     */
    override val values = sequenceOf(
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(0.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(50.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(149.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(150.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(200.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
    )
}
