/*
 * Hosts a Compose screen in a fragment with no state of its own. The screen builds each preview
 * parameter provider and draws one bar for every sample value, grouped by bar type.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.solveren.macros.ui.FoodColorProgressBar
import com.solveren.macros.ui.FoodColorProgressBarPreviewParameterProvider
import com.solveren.macros.ui.MacroMinimumTargetProgressBar
import com.solveren.macros.ui.MacroMinimumTargetProgressBarPreviewParameterProvider
import com.solveren.macros.ui.MacroProgressBar
import com.solveren.macros.ui.MacroProgressBarPreviewParameterProvider

class DebugMacrosBarsFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView, so no layout is inflated and the inflater and container are
        // unused.
        return ComposeView(requireContext()).apply {
            setContent {
                MacroProgressBarsDemoScreen()
            }
        }
    }
}

/**
 * Every macro bar in the sample states its previews use, one under another: the progress bars, the
 * minimum-target bars and the food colour bars.
 */
@Composable
internal fun MacroProgressBarsDemoScreen() {
    // Padding is applied before verticalScroll, so it stays fixed around the scrolling area and
    // the bars scroll inside it.
    Column(
        modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The providers are created anew on each recomposition. The bars appear in the order each
        // provider yields its values, spaced 16 dp apart by the column.
        MacroProgressBarPreviewParameterProvider().values.forEach { MacroProgressBar(it) }
        MacroMinimumTargetProgressBarPreviewParameterProvider().values.forEach { MacroMinimumTargetProgressBar(it) }
        FoodColorProgressBarPreviewParameterProvider().values.forEach { FoodColorProgressBar(it) }
    }
}
