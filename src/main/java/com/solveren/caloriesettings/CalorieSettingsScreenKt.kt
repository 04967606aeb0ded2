/*
 * Compose pieces for a calorie settings screen: an activity level picker, a low calorie warning
 * dialog, a manual calorie adjustment picker and several on/off rows. Every interactive piece
 * reads a dispatch function from LocalDispatch and turns taps into CalorieSettingsAction values
 * instead of changing anything itself. What is shown, such as expanded sections, switch positions
 * and warnings, arrives again as parameters after the caller handles those actions. The switch
 * rows share SwitchButton, which maps the new checked value to a separate On or Off action. The
 * manual adjustment selector is the only piece with local state, a float mirrored from its
 * parameter and handed to the number picker.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.solveren.caloriesettings

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.solveren.caloriesettings.CalorieSettingsViewState.Content.SelectedActivityLevel
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton
import com.solveren.ui.compose.localDispatchOf
import com.lorbebex.setup.AppDefaults
import com.solveren.buyflow.Gender
import com.solveren.measurement.Energy
import com.solveren.measurement.get
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.NoomSwitch
import com.solveren.ui.compose.TertiaryButton
import com.solveren.ui.horizontalpicker.HorizontalNumberPickerWithAutoScroll
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import com.solveren.ui.util.debounceAction
import com.solveren.util.ranges.toIntRange

/**
 * Top-level weight bound in kilograms, built from the app default as a Double and read once, when
 * this file's class is first initialized.
 */
internal val minWeight = Measurement(AppDefaults.getMinWeightKg().toDouble(), Mass.Kilograms)
internal val maxWeight = Measurement(AppDefaults.getMaxWeightKg().toDouble(), Mass.Kilograms)

/**
 * Shows a header row with the current level and, only while expanded is true, a radio list of
 * allLevels. A tap on the header always dispatches ActivityLevelRowClicked. A tap on a radio item
 * dispatches only when enabled is true. An item is marked selected when it equals activityLevel.
 */
@Composable
fun ActivityLevelSelector(
    allLevels: List<SelectedActivityLevel>,
    activityLevel: SelectedActivityLevel,
    expanded: Boolean,
    enabled: Boolean
) {
    val toggle = LocalDispatch.current
    // Remembered with toggle as key, so the same lambda is kept across recompositions and replaced
    // only when a different dispatch function is provided.
    val onClick = remember(toggle) { { toggle(ActivityLevelRowClicked) } }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(2.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.activity_level_title),
            color = NoomColor.grey3,
            style = NoomTypography.p2
        )
        Text(
            text = stringResource(id = activityLevel.titleRes),
            style = NoomTypography.p2
        )
    }
    if (expanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The index is needed only to decide where spacers go between items.
            allLevels.forEachIndexed { i, level ->
                val selected = activityLevel == level
                // enabled, toggle and level are all keys, so the lambda never keeps an old enabled
                // value. When disabled, the radio list is still drawn and tapping it does nothing.
                val onClick = remember(enabled, toggle, level) {
                    { if (enabled) toggle(ActivityLevelClicked(level.toDomain())) }
                }
                CompassRadioButton(selected, onClick) {
                    Text(
                        text = stringResource(id = level.titleRes),
                        style = NoomTypography.p2medium
                    )
                    Spacer(Modifier.height(1.gp))
                    Text(text = stringResource(id = level.bodyRes))
                }
                // Spacers go only between items: three levels get two spacers, one level gets
                // none, and an empty list draws an empty column.
                if (i < allLevels.lastIndex) {
                    Spacer(Modifier.height(2.gp))
                }
            }
        }
    }
}

/**
 * Warning dialog offering the recommended calorie value. Dismissing it from outside dispatches
 * OnCloseLowCalorieDialog with its default argument. The negative button dispatches it with true,
 * so the handler can tell the two apart. The positive button dispatches SetRecommendedCalories.
 */
@Composable
internal fun LowCalorieBudgetDialog(
    recommendedCalories: Int,
    gender: Gender,
    modifier: Modifier = Modifier
) {
    val dispatch = LocalDispatch.current
    AlertDialog(
        onDismissRequest = { dispatch(OnCloseLowCalorieDialog()) },
        buttons = {
            Column(
                verticalArrangement = Arrangement.spacedBy(2.gp),
                horizontalAlignment = Alignment.Start
            ) {
                CompassButton(
                    content = {
                        CompassButtonContent(recommendedCalories)
                    },
                    onClick = { dispatch(SetRecommendedCalories) },
                    modifier = Modifier
                        .padding(horizontal = 2.gp, vertical = 0.dp)
                        .fillMaxWidth(),
                )
                TertiaryButton(
                    text = stringResource(R.string.calorie_settings_dialog_negative_button_text),
                    onClick = { dispatch(OnCloseLowCalorieDialog(true)) },
                    modifier = Modifier
                        .padding(
                            horizontal = 2.gp
                        )
                        .padding(
                            bottom = 2.gp
                        )
                        .fillMaxWidth()
                )
            }
        },
        modifier = modifier,
        title = {
            Image(
                painterResource(id = R.drawable.warning_sign),
                contentDescription = null
            )
        },
        text = {
            val description = when (gender) {
                // Only Gender.MALE gets the men's text. Every other value falls to the else
                // branch. Both strings are formatted with recommendedCalories.
                Gender.MALE -> stringResource(R.string.calorie_settings_dialog_description_men, recommendedCalories)
                else -> stringResource(R.string.calorie_settings_dialog_description_women_and_other, recommendedCalories)
            }
            Text(
                text = description,
                textAlign = TextAlign.Center,
                style = NoomTypography.p2.copy(color = NoomColor.almostBlack())
            )
        }
    )
}

/**
 * Emits two siblings, the switch row and the description box, straight into the caller's layout
 * without a wrapping container. The caller's container decides how they stack.
 */
@Composable
fun MaintenanceCaloriesToggle(active: Boolean) {
    val dispatch = LocalDispatch.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp, vertical = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_maintenance_calories),
            modifier = Modifier.padding(vertical = 2.gp),
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )
        // The switch reports its new checked value: true dispatches MaintenanceCaloriesOnClicked
        // and false dispatches MaintenanceCaloriesOffClicked. Its position changes only when the
        // caller passes a new active.
        SwitchButton(
            isActive = active,
            onClick = {
                if (it) {
                    dispatch(MaintenanceCaloriesOnClicked)
                } else {
                    dispatch(MaintenanceCaloriesOffClicked)
                }
            },
            modifier = Modifier.padding(vertical = 1.gp),
        )
    }
    // The box clips to rounded corners, so the Text background inside it is drawn with rounded
    // corners.
    Box(modifier = Modifier
        .padding(horizontal = 2.gp, vertical = 0.dp)
        .clip(RoundedCornerShape(1.gp)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_maintenance_calories_description),
            modifier = Modifier
                .background(NoomColor.offWhite)
                .padding(12.dp),
            color = NoomColor.grey3,
            style = NoomTypography.p4,
        )
    }
}

/**
 * Content of the dialog's positive button: a plain first line and a bold second line formatted
 * with recommendedCalories, both white on the button.
 */
@Composable
private fun CompassButtonContent(
    recommendedCalories: Int
) {
    Column(
        modifier = Modifier
            .padding(vertical = 2.gp)
            .padding(6.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(1.gp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_dialog_positive_button_one_text),
            style = NoomTypography.p2,
            color = NoomColor.white,
            textAlign = TextAlign.Start
        )
        Text(
            text = stringResource(R.string.calorie_settings_dialog_positive_button_two_text, recommendedCalories),
            textAlign = TextAlign.Start,
            style = NoomTypography.p2.copy(fontWeight = FontWeight.Bold),
            color = NoomColor.white,
        )
    }
}
// Manual calorie adjustment selector: shows the current adjustment, a horizontal
// number picker and the warning or description text.
@Composable
fun ManualCalorieAdjustmentSelector(
    calorieAdjustment: Measurement<Energy>,
    calorieAdjustmentRange: ClosedRange<Int>,
    hasRevisitedWithManualSelection: Boolean,
    hasRevisitedWithLowCalories: Boolean,
    isPickerExpanded: Boolean,
    recommendedCalories: Int,
) {
    val dispatch = LocalDispatch.current
    // Seeded once with the adjustment in kilocalories, keeping its fractional part. Every later
    // recomposition overwrites it below, so the picker and the caller's value
    // stay in step.
    val calorieAdjustmentValue = remember {
        mutableFloatStateOf(calorieAdjustment.get(Energy.KiloCalories).toFloat())
    }
    // need to pick up any external changes to this value
    calorieAdjustmentValue.floatValue = calorieAdjustment.get(Energy.KiloCalories).toFloat()

    // Tapping the whole row only dispatches ManualCalorieAdjustmentClicked. Whether the picker opens
    // depends on the isPickerExpanded the caller passes back.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { dispatch(ManualCalorieAdjustmentClicked) }
            .padding(2.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_manual_calorie_adjustment),
            color = NoomColor.grey3,
            style = NoomTypography.p2
        )
        // The adjustment is truncated toward zero with toLong for display: 12.7 kcal shows as 12
        // and -0.5 shows as 0. The colour test uses the same truncation, so any value between -1
        // and 1 exclusive is drawn grey.
        Text(
            text = stringResource(
                R.string.calorie_settings_calorie_adjustment,
                calorieAdjustment.get(Energy.KiloCalories).toLong()
            ),
            color = if (calorieAdjustment.get(Energy.KiloCalories).toLong() == 0L) NoomColor.grey2 else Color.Black,
            style = NoomTypography.p2
        )
    }
    // The picker and its debouncer are composed only while isPickerExpanded is true. Collapsing
    // removes them after the exit animation.
    AnimatedVisibility(
        visible = isPickerExpanded,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // Picker changes are passed through debounceAction before dispatch. The Float is turned
        // into a kilocalorie Measurement inside CalorieAdjustmentUpdated.
        val manualCalorieSelectionDebouncer =
            debounceAction { f: Float ->
                dispatch(CalorieAdjustmentUpdated(Measurement(f.toDouble(), Energy.KiloCalories)))
            }

        // The picker is given calorieAdjustmentValue as its selected state, so it reads the value
        // mirrored from the caller. It works in tenths within the range converted by toIntRange.
        HorizontalNumberPickerWithAutoScroll(
            selectedState = calorieAdjustmentValue,
            valueRange = calorieAdjustmentRange.toIntRange(),
            precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeOneTenth,
            displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
            modifier = Modifier
                .padding(bottom = 2.gp)
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
            onValueChanged = manualCalorieSelectionDebouncer,
        )
    }

    // Switches with an animation between two blocks keyed on hasRevisitedWithManualSelection:
    // warning content when true, and the plain description box when false.
    AnimatedContent(
        hasRevisitedWithManualSelection,
        modifier = Modifier.padding(horizontal = 2.gp)
    ) { showContent ->
        if (showContent) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The bold alert appears only when the picker is collapsed and
                // hasRevisitedWithLowCalories is true.
                if (!isPickerExpanded && hasRevisitedWithLowCalories) {
                    Text(
                        text = stringResource(R.string.calorie_settings_low_calorie_budget_alert),
                        style = NoomTypography.p3.copy(
                            color = NoomColor.cinnamon,
                            fontWeight = FontWeight.Bold
                        )
                    )
                    Spacer(modifier = Modifier.height(1.gp))
                }
                // Always shown in the revisited branch. getWarningText chooses the wording from
                // the recommended value and the two flags.
                Text(
                    text = getWarningText(
                        recommendedCalories,
                        isPickerExpanded,
                        hasRevisitedWithLowCalories
                    ),
                    style = NoomTypography.p3.copy(color = NoomColor.cinnamon)
                )
                // The recommended value button appears only when the picker is collapsed and the
                // low calorie flag is false. It dispatches the same SetRecommendedCalories action
                // as the dialog's positive button.
                if (!isPickerExpanded && !hasRevisitedWithLowCalories) {
                    Spacer(modifier = Modifier.height(3.gp))
                    CompassButton(
                        onClick = { dispatch(SetRecommendedCalories) },
                        modifier = Modifier.fillMaxWidth(),
                        content =
                            {
                                Text(
                                    text = stringResource(
                                        R.string.calorie_settings_revisit_recommended_calories_button,
                                        recommendedCalories
                                    )
                                )
                            }
                    )
                }
            }
        } else {
            // Uses the same rounded, clipped box styling as the maintenance calories description.
            Box(
                modifier = Modifier.clip(RoundedCornerShape(1.gp)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.calorie_settings_manual_calorie_adjustment_description),
                    modifier = Modifier
                        .background(NoomColor.offWhite)
                        .padding(12.dp),
                    color = NoomColor.grey3,
                    style = NoomTypography.p4
                )
            }
        }
    }
}

/**
 * Carries the dispatch function that every composable here reads through current. An ancestor must
 * provide it with CompositionLocalProvider for taps to reach the screen's action handling.
 */
val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> =
  localDispatchOf<CalorieSettingsAction>()

/**
 * Same pattern as the maintenance toggle, but with no description box: true dispatches
 * SustainabilityWeightGraphOnClicked and false dispatches SustainabilityWeightGraphOffClicked.
 */
@Composable
fun SustainabilityWeightGraphToggle(isActive: Boolean) {
  val dispatch = LocalDispatch.current
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = 2.gp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = stringResource(R.string.calorie_settings_sustainability_weight_graph),
      modifier = Modifier.padding(vertical = 2.gp),
      color = NoomColor.grey3,
      style = NoomTypography.p2,
    )
    SwitchButton(
      isActive = isActive,
      modifier = Modifier.padding(vertical = 1.gp),
      onClick = {
        if (it) {
          dispatch(SustainabilityWeightGraphOnClicked)
        } else {
          dispatch(SustainabilityWeightGraphOffClicked)
        }
      },
    )
  }
}

/**
 * Shared switch for the toggle rows, with On and Off labels taken from string resources. isEnabled
 * defaults to true and onClick defaults to a no-op, so a caller that passes neither gets a switch
 * that shows state but dispatches nothing.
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
      checked = isActive,
      labelOn = stringResource(R.string.calorie_settings_card_mode_on),
      labelOff = stringResource(R.string.calorie_settings_card_mode_off),
      modifier = modifier,
      enabled = isEnabled,
      onClick = onClick,
    )
  }
}

/**
 * The only toggle here that passes isEnabled through to SwitchButton. The other toggle rows rely
 * on its default of true. On and off dispatch SyncWithBodyScanOnClicked and
 * SyncWithBodyScanOffClicked.
 */
@Composable
internal fun SyncWithBodyScanToggle(
  isActive: Boolean,
  isEnabled: Boolean,
) {
  val dispatch = LocalDispatch.current
  Row(
    modifier =
      Modifier
        .fillMaxWidth()
        .padding(horizontal = 2.gp),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = stringResource(R.string.sync_with_body_scan_toggle),
      modifier = Modifier.padding(vertical = 2.gp),
      color = NoomColor.grey3,
      style = NoomTypography.p2,
    )
    SwitchButton(
      isActive = isActive,
      isEnabled = isEnabled,
      modifier = Modifier.padding(vertical = 1.gp),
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
