/*
 * Supplies preview parameters that pair every home item style with every steps tracker state,
 * built from the two injected providers.
 */
package com.solveren.ui.home.tasks.tracker

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.solveren.home.ui.HomeStylePreviewParameterProvider
import com.solveren.home.viewstate.HomeItemStyle
import com.solveren.home.viewstate.TrackerViewState
import kotlin.sequences.Sequence

internal class CompositeThemeStatePreviewParameterProvider(
    val states: PreviewParameterProvider<TrackerViewState.Steps> = StatePreviewParameterProvider(),
    val styles: PreviewParameterProvider<HomeItemStyle> = HomeStylePreviewParameterProvider(),
    override val values: Sequence<Pair<HomeItemStyle, TrackerViewState.Steps>> = states.values.map { state -> styles.values.map { style -> style to state } }.flatten()
) : PreviewParameterProvider<Pair<HomeItemStyle, TrackerViewState.Steps>>
