/*
 * Draws a progress row for a macro's minimum-target budget: an uppercase title, a bar, and a
 * "consumed / target" label below it. Consumption and target are read in grams, rounded to whole
 * numbers and animated with a shared spring. The bar and the target figure show the animated
 * values, so they move smoothly when the budget changes. The consumed text is not animated and
 * switches straight to the new value. Measured widths of the bar and the target label are kept in
 * local state.
 */
package com.solveren.macros.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.solveren.macros.R
import com.solveren.macros.model.Macro
import com.solveren.macros.model.MacroBudget
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import kotlin.math.round

/**
 * Spring with no bounce, used by both integer animations so the bar fill and the target figure
 * follow the same curve.
 */
private val defaultIntAnimationSpec =
  spring<Int>(dampingRatio = Spring.DampingRatioNoBouncy, stiffness = 200f)

@Composable
private fun ConsumedAmount(modifier: Modifier, consumed: String) {
  Text(consumed, modifier, color = MaterialTheme.colors.onSurface, style = NoomTypography.label)
}

@Composable
fun MacroProgressBar(
  budget: MacroBudget.MinimumTarget,
  modifier: Modifier = Modifier,
  color: Color = NoomColor.stream,
) {
  val progress = budget.consumption.get(Mass.Grams)
  // kotlin.math.round rounds ties to even, so 12.5 g animates to 12 and 13.5 g to 14.
  val animatedProgress by
    animateIntAsState(
      targetValue = round(budget.consumption.get(Mass.Grams)).toInt(),
      animationSpec = defaultIntAnimationSpec,
      label = "animatedProgress",
    )
  val animatedTarget by
    animateIntAsState(
      targetValue = round(budget.target.get(Mass.Grams)).toInt(),
      animationSpec = defaultIntAnimationSpec,
      label = "animatedTarget",
    )
  // Keyed on the raw grams, so the formatted text is rebuilt only when consumption changes, and it
  // jumps while the bar still animates.
  val displayedProgress by remember(progress) { mutableStateOf(progress.displayMacroFormat()) }
  // Bar width in pixels, 0 until the first layout pass reports a size.
  var nutritionProgresBarWidth by remember { mutableFloatStateOf(0f) }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The Box fills the width so the title can be pinned to its bottom-start corner, with 10 dp of
    // space above the bar.
    Box(modifier = Modifier.wrapContentHeight().fillMaxWidth(), contentAlignment = Alignment.TopStart) {
      Title(
        budget.macro,
        modifier = Modifier.padding(bottom = 10.dp).align(Alignment.BottomStart),
      )
    }
    // Takes the animated integers, so its fill is redrawn on every animation frame until both
    // values settle.
    NutritionProgressBar(
      current = animatedProgress,
      target = animatedTarget,
      modifier =
        Modifier.height(1.5.gp)
          .fillMaxWidth()
          .onSizeChanged { size -> nutritionProgresBarWidth = size.width.toFloat() },
      color = color,
    )
    // Row of consumed amount, a grey slash, then the target, packed from the start with a 0.5 gp
    // gap below the bar.
    Row(
      modifier = Modifier.fillMaxWidth().padding(top = 0.5.gp),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      ConsumedAmount(modifier = Modifier, consumed = displayedProgress)
      Text(text = "/", color = NoomColor.grey2, style = NoomTypography.label, modifier = Modifier)
      // Remembered inside the Row, so it holds the target label's width across recompositions.
      var targetWidth by remember { mutableFloatStateOf(0f) }
      TargetAmount(
        modifier =
          Modifier.onSizeChanged { size -> targetWidth = size.width.toFloat() },
        target = animatedTarget,
      )
    }
  }
}

@Composable
private fun TargetAmount(modifier: Modifier, target: Int) {
  // Gets the animated target, so the text counts through intermediate gram values while the
  // animation runs.
  Text(
    stringResource(R.string.macro_g, target),
    modifier,
    color = NoomColor.grey2,
    style = NoomTypography.label,
  )
}

@Composable
private fun Title(macro: Macro, modifier: Modifier = Modifier) {
  // The macro's title is uppercased before it is shown.
  Text(
    text = macro.title().uppercase(),
    color = NoomColor.grey4,
    style = NoomTypography.title,
    modifier = modifier,
  )
}

/**
 * Renders one preview per budget supplied by the parameter provider, at full width.
 */
@Composable
@Preview
private fun Preview(
  @PreviewParameter(MacroProgressBarPreviewParameterProvider::class) target: MacroBudget.MinimumTarget,
) {
  MacroProgressBar(target, Modifier.fillMaxWidth())
}

/**
 * Makes the same call as Preview, with the same provider and modifier.
 */
@Composable
@Preview
private fun PreviewCompact(
  @PreviewParameter(MacroProgressBarPreviewParameterProvider::class) target: MacroBudget.MinimumTarget,
) {
  MacroProgressBar(target, Modifier.fillMaxWidth())
}
