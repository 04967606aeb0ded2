/*
 * Renders a tappable, full-width row of macro progress bars for the home screen. It draws bars
 * only when it receives exactly three budgets. The first budget always gets a minimum-target bar.
 * When the widget is not highlighted, the second and third budgets get regular bars, each
 * separated by a thin grey divider. A launched effect reports the widget as shown when it enters
 * composition, and the preview composes both variants with sample budgets.
 */
package com.solveren.macros.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.ui.MacroMinimumTargetProgressBar
import com.solveren.macros.ui.MacroProgressBar
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

import java.time.LocalDate

/**
 * With any other list size the row is still composed and clickable but empty.
 */
private const val EXPECTED_MACRO_COUNT = 3
/**
 * The first bar has weight 1f and the next two have 0.5f each, so the weights sum to 2. Of the
 * width left after the spacers and dividers, the first bar gets half and each of the others gets a
 * quarter.
 */
private const val HALF_WEIGHT = 0.5f

@Composable
internal fun ProteinBarWidget(
    macros: List<MacroBudget.MinimumTarget>,
    onClick: () -> Unit,
    onWidgetShown: () -> Unit,
    modifier: Modifier = Modifier,
    highlighted: Boolean = true,
) {
    // Keyed on Unit, so the callback runs once per entry into composition and not again when
    // recomposed with new macros or highlight.
    LaunchedEffect(Unit) {
        onWidgetShown()
    }

    // No ripple is shown on the full screen width clickable element.
    val source = remember { MutableInteractionSource() }
    // The clickable modifier is applied before padding, so the padded edges are part of the tap
    // target as well.
    Row(
        modifier = modifier
            .clickable(interactionSource = source, indication = null, onClick = { onClick() })
            .fillMaxWidth()
            .padding(horizontal = 2.gp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The indexed reads below depend on this size check and assume a fixed order: index 0
        // holds the minimum target, and indexes 1 and 2 hold the other two macros.
        if (macros.size == EXPECTED_MACRO_COUNT) {
            MacroMinimumTargetProgressBar(
                budget = macros[0],
                modifier = Modifier.weight(1f),
                color = if (highlighted) NoomColor.Lagoon else NoomColor.Stream,
            )
            // When highlighted, the first bar is the only weighted child, so it fills the whole
            // row.
            if (!highlighted) {
                Spacer(Modifier.width(1.gp))
                // The divider is 1dp wide and 6gp tall, with a 1gp spacer on each side.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(6.gp)
                        .background(NoomColor.Grey1),
                )
                Spacer(Modifier.width(1.gp))
                MacroProgressBar(budget = macros[1], modifier = Modifier.weight(HALF_WEIGHT))
                Spacer(Modifier.width(1.gp))
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(6.gp)
                        .background(NoomColor.Grey1),
                )
                Spacer(Modifier.width(1.gp))
                MacroProgressBar(budget = macros[2], modifier = Modifier.weight(HALF_WEIGHT))
            }
        }
    }
}

@Preview
@Composable
private fun ProteinBarWidgetPreview() {
    val date = LocalDate.now()
    val macros = listOf(
        MacroBudget.MinimumTarget(
            Macro.Protein,
            date,
            Measurement(70.0, Mass.Grams),
            Measurement(70.0, Mass.Grams)
        ),
        MacroBudget.MinimumTarget(
            Macro.Carbohydrate,
            date,
            Measurement(40.0, Mass.Grams),
            Measurement(75.0, Mass.Grams)
        ),
        MacroBudget.MinimumTarget(
            Macro.Fat,
            date,
            Measurement(30.0, Mass.Grams),
            Measurement(45.0, Mass.Grams)
        ),
    )
    CompassTheme {
        Column {
            // The unhighlighted variant shows all three bars with dividers.
            ProteinBarWidget(
                macros,
                onClick = {},
                onWidgetShown = {},
                highlighted = false,
            )
            Spacer(Modifier.height(4.gp))
            // The default highlighted variant shows only the first bar, in the Lagoon colour.
            ProteinBarWidget(macros, onClick = {}, onWidgetShown = {})
        }
    }
}
