/*
 * Draws a full-width row of three macro progress bars, split by thin grey dividers, and reports
 * once that it was shown. The whole row is one click target with no visual press feedback. The
 * preview supplies three sample protein, carbohydrate and fat targets inside the app theme.
 */
package com.solveren.macros.ui.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.macros.ui.MacroProgressBar
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.gp

import java.time.LocalDate

/**
 * The row is filled only when the list has exactly this many entries, which keeps the fixed
 * indexes 0, 1 and 2 below in range.
 */
private const val EXPECTED_MACRO_COUNT = 3

@Composable
fun MacroMonitoringWidget(
  macros: List<MacroBudget.MinimumTarget>,
  onClick: () -> Unit,
  onWidgetShown: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Keyed on Unit, so onWidgetShown runs once when the widget enters composition, not on
  // recomposition; it fires even when the list size is wrong and nothing is drawn.
  LaunchedEffect(Unit) {
    onWidgetShown()
  }

  // Remembered so the same source survives recomposition; with indication = null the row reacts to
  // taps but shows no ripple or highlight.
  val source = remember { MutableInteractionSource() }
  Row(
    modifier =
      modifier
        .clickable(
          interactionSource = source,
          indication = null,
          onClick = { onClick() }
        )
        .fillMaxWidth()
        .padding(horizontal = 2.gp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    // Nothing is drawn unless exactly three macros are supplied
    if (macros.size == EXPECTED_MACRO_COUNT) {
      // Each bar has weight 1f, so the three bars split evenly whatever width the fixed spacers
      // and dividers leave.
      MacroProgressBar(macros[0], modifier = Modifier.weight(1f))
      Spacer(Modifier.width(1.gp))
      // A divider 1.dp wide and 6.gp tall, with a 1.gp spacer on each side.
      Box(modifier = Modifier.width(1.dp).height(6.gp).background(NoomColor.grey1))
      Spacer(Modifier.width(1.gp))
      MacroProgressBar(macros[1], modifier = Modifier.weight(1f))
      Spacer(Modifier.width(1.gp))
      Box(modifier = Modifier.width(1.dp).height(6.gp).background(NoomColor.grey1))
      Spacer(Modifier.width(1.gp))
      MacroProgressBar(macros[2], modifier = Modifier.weight(1f))
    }
  }
}

@Preview
@Composable
private fun MacroMonitoringWidgetPreview() {
  val today = LocalDate.now()
  // Exactly three entries, one per macro, so the size check passes and the preview shows all bars.
  val macros =
    listOf(
      MacroBudget.MinimumTarget(
        Macro.Protein,
        today,
        Measurement(70.0, Mass.Grams),
        Measurement(70.0, Mass.Grams)
      ),
      MacroBudget.MinimumTarget(
        Macro.Carbohydrate,
        today,
        Measurement(40.0, Mass.Grams),
        Measurement(75.0, Mass.Grams)
      ),
      MacroBudget.MinimumTarget(
        Macro.Fat,
        today,
        Measurement(30.0, Mass.Grams),
        Measurement(45.0, Mass.Grams)
      )
    )
  // The widget uses gp sizes and NoomColor values, so the preview wraps it in CompassTheme.
  CompassTheme {
    MacroMonitoringWidget(
      macros = macros,
      onClick = {},
      onWidgetShown = {}
    )
  }
}
