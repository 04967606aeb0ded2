/*
 * Feeds Compose previews with protein minimum-target budgets that span a zero target, nothing
 * eaten, partial progress, target met and overshoot. Each sample is a MacroBudget.MinimumTarget
 * measured in grams, and the preview tool renders one preview per element.
 */
package com.solveren.macros.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import java.time.LocalDate

/**
 * Every sample is dated with LocalDate.now(), evaluated when the provider is constructed, so the
 * date follows the day the preview runs.
 */
class MacroMinimumTargetProgressBarPreviewParameterProvider :
    PreviewParameterProvider<MacroBudget.MinimumTarget> {

    /**
     * In order: 0 of 0 g covers a zero target; 0, 1 and 50 of 150 g cover empty, smallest nonzero
     * and one third; 150 meets the target; 225 and 250 exceed it by 50% and about 67%.
     */
    override val values = sequenceOf(
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(0.0, Mass.Grams),
            target = Measurement(0.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(0.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(1.0, Mass.Grams),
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
            consumption = Measurement(150.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(225.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
        MacroBudget.MinimumTarget(
            macro = Macro.Protein,
            date = LocalDate.now(),
            consumption = Measurement(250.0, Mass.Grams),
            target = Measurement(150.0, Mass.Grams),
        ),
    )
}
