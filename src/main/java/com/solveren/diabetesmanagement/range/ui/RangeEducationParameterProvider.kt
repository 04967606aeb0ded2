/*
 * Supplies Compose previews with a single bottom-sheet view state whose first argument is true and
 * whose rows come from the shared `rows` list.
 */
package com.solveren.diabetesmanagement.range.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.solveren.diabetesmanagement.range.GlucoseRangeBottomSheetViewState

import kotlin.sequences.Sequence

internal class RangeEducationParameterProvider: PreviewParameterProvider<GlucoseRangeBottomSheetViewState> {
    /**
     * The getter builds a new one-item sequence on every read rather than caching it.
     */
    override val values: Sequence<GlucoseRangeBottomSheetViewState>
        get() = sequenceOf(
            GlucoseRangeBottomSheetViewState(
                true,
                rows,
            ),
        )
}
