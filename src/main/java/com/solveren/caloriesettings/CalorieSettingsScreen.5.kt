package com.solveren.caloriesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.solveren.caloriesettings.CalorieSettingsViewState.Content.UnitSystem
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.NumberPickerAdapter

private val LocalDispatch =
  localDispatchOf<CalorieSettingsAction>()

/** Displays the weight goal title and the buttons for choosing between losing and sustaining weight. */
@Composable
fun WeightGoalModeSelector(state: ModeViewState?) {
  val dispatch = LocalDispatch.current
  Column(
    modifier = Modifier.fillMaxWidth().padding(2.gp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(
      text = stringResource(R.string.calorie_settings_weight_goal_title),
      color = NoomColor.Grey3,
      style = NoomTypography.P2,
    )
    Spacer(Modifier.height(2.gp))
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.Top,
    ) {
      // A null state matches neither mode, so neither button shows as selected; equal weights give
      // both buttons the same width.
      WeightGoalButton(
        stringResource(R.string.calorie_settings_weight_goal_lose),
        state == ModeViewState.WeightLoss,
        { dispatch(WeightLossGoalClicked) },
        Modifier.weight(1f),
      )
      Spacer(Modifier.width(2.gp))
      WeightGoalButton(
        stringResource(R.string.calorie_settings_weight_goal_sustain),
        state == ModeViewState.Maintenance,
        { dispatch(WeightMaintenanceGoalClicked) },
        Modifier.weight(1f),
      )
    }
  }
}


private fun UnitSystem.precisionMode() =
  when (this) {
    // Stone divides into 14 pounds, so British imperial picks in fourteenths; other systems pick
    // whole values.
    UnitSystem.BritishImperial -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeFourteenths
    else -> NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole
  }


private fun UnitSystem.displayMode() =
  when (this) {
    // The display mode follows the same split: fourteenths for British imperial, tenths otherwise.
    UnitSystem.BritishImperial -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFourteenths
    else -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths
  }

/** Builds the picker warning text, which differs based on the expanded and limit state. */
@Composable
private fun getWarningText(displayValue: Int, isExpanded: Boolean, limitReached: Boolean): AnnotatedString =
  when {
    isExpanded ->
      AnnotatedString(
        stringResource(R.string.calorie_settings_picker_expanded_warning_text, displayValue)
      )
    // Only reached when collapsed, since the expanded case is matched first; below the limit the
    // expanded text gets a bold warning prefix.
    !isExpanded && !limitReached ->
      buildAnnotatedString {
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
          // The trailing space keeps the bold prefix apart from the text appended after it.
          append("${stringResource(R.string.calorie_settings_warning)} ")
        }
        append(stringResource(R.string.calorie_settings_picker_expanded_warning_text, displayValue))
      }
    else ->
      AnnotatedString(
        stringResource(R.string.calorie_settings_warning_text, displayValue)
      )
  }


/**
 * British imperial weights are read in stone, so a picker in that system shows stone values.
 */
private fun Weight.inUnitSystem(unitSystem: UnitSystem): Double =
  when (unitSystem) {
    UnitSystem.Metric -> this[Mass.Kilograms]
    UnitSystem.Imperial -> this[Mass.Pounds]
    UnitSystem.BritishImperial -> this[Mass.Stone]
  }
