/*
 * Gives Compose previews one row view state per entry of the shared `rows` list, in list order, so
 * an empty list yields no previews.
 */
package com.solveren.diabetesmanagement.range.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.solveren.diabetesmanagement.range.RangeRowViewState

import kotlin.sequences.Sequence

internal class RangeRowViewStateParameterProvider: PreviewParameterProvider<RangeRowViewState> {
    override val values: Sequence<RangeRowViewState>
        get() = rows.asSequence()
}
