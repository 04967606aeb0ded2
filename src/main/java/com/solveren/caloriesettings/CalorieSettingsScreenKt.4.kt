package com.solveren.caloriesettings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.getGp
import com.solveren.ui.compose.NoomSwitch
import com.solveren.ui.compose.localDispatchOf

/**
 * The toggles read their action dispatcher from this local instead of taking it as a parameter.
 */
val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> =
  localDispatchOf<CalorieSettingsAction>()

@Composable
fun SustainabilityWeightGraphToggle(isActive: Boolean) {
  // The dispatcher is read here in composable scope because CompositionLocal.current cannot be
  // read inside the non-composable onClick lambda.
  val dispatch = LocalDispatch.current
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = getGp(2)),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = stringResource(R.string.calorie_settings_sustainability_weight_graph),
      modifier = Modifier.padding(vertical = getGp(2)),
      color = NoomColor.grey3,
      style = NoomTypography.p2,
    )
    SwitchButton(
      isActive = isActive,
      modifier = Modifier.padding(vertical = getGp(1)),
      onClick = {
        if (it) {
          // A true value from the switch sends the On action and false sends the Off action. This
          // row holds no state, so the switch shows whatever isActive the caller passes on the
          // next composition.
          dispatch(SustainabilityWeightGraphOnClicked)
        } else {
          dispatch(SustainabilityWeightGraphOffClicked)
        }
      },
    )
  }
}

/**
 * With the defaults, the switch is enabled and a click does nothing.
 */
@Composable
private fun SwitchButton(
  isActive: Boolean,
  modifier: Modifier = Modifier,
  isEnabled: Boolean = true,
  onClick: (Boolean) -> Unit = {},
) {
  // The switch keeps its own size instead of the enforced minimum touch target.
  CompositionLocalProvider(LocalMinimumTouchTargetEnforcement provides false) {
    NoomSwitch(
      isActive = isActive,
      activeLabel = stringResource(R.string.calorie_settings_card_mode_on),
      inactiveLabel = stringResource(R.string.calorie_settings_card_mode_off),
      modifier = modifier,
      isEnabled = isEnabled,
      onClick = onClick,
    )
  }
}

/**
 * This works like the sustainability toggle, except the caller can disable the switch through
 * isEnabled.
 */
@Composable
private fun SyncWithBodyScanToggle(
  isActive: Boolean,
  isEnabled: Boolean,
) {
  val dispatch = LocalDispatch.current
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = getGp(2)),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = stringResource(R.string.sync_with_body_scan_toggle),
      modifier = Modifier.padding(vertical = getGp(2)),
      color = NoomColor.grey3,
      style = NoomTypography.p2,
    )
    SwitchButton(
      isActive = isActive,
      isEnabled = isEnabled,
      modifier = Modifier.padding(vertical = getGp(1)),
      onClick = {
        if (it) {
          dispatch(SyncWithBodyScanOnClicked)
        } else {
          dispatch(SyncWithBodyScanOffClicked)
        }
      },
    )
  }
}
