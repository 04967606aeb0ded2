package com.solveren.caloriesettings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.solveren.measurement.Mass
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import com.solveren.ui.util.debounceAction
import com.solveren.ui.util.toFormattedWeight
import kotlinx.datetime.Clock
import kotlin.math.roundToInt

/**
 * Supplies the action dispatcher to these composables so child rows don't need a callback
 * parameter.
 */
private val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> = localDispatchOf()

@Composable
fun TargetWeightSelector(
    mode: ModeViewState?,
    targetWeight: Double,
    unitSystem: CalorieSettingsViewState.Content.UnitSystem,
    showPicker: Boolean,
) {
    val dispatch = LocalDispatch.current
    // The whole row is the tap target for TargetWeightClicked, not just the value text.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { dispatch(TargetWeightClicked) }
            .padding(2.gp),
    ) {
        Text(
            text = if (mode == ModeViewState.Maintenance) {
                stringResource(R.string.calorie_settings_weight_to_sustain)
            } else {
                stringResource(R.string.calorie_settings_goal_weight)
            },
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )

        Text(
            text = when (unitSystem) {
                CalorieSettingsViewState.Content.UnitSystem.Metric -> {
                    // Shown as a whole number, so 72.5 kg displays as 73.
                    stringResource(
                        R.string.calorie_settings_target_weight_metric,
                        targetWeight.get(Mass.Kilograms).roundToInt(),
                    )
                }
                CalorieSettingsViewState.Content.UnitSystem.Imperial -> {
                    stringResource(
                        R.string.calorie_settings_target_weight_imperial,
                        targetWeight.get(Mass.Pounds).roundToInt(),
                    )
                }
                CalorieSettingsViewState.Content.UnitSystem.BritishImperial -> {
                    // Stone is formatted by toFormattedWeight instead of being rounded to a single
                    // integer like the other systems.
                    targetWeight.toFormattedWeight(Mass.Stone)
                }
            },
            style = NoomTypography.p2,
        )
    }

    // The picker is laid out below the row rather than inside it, and only while showPicker is
    // true.
    if (showPicker) {
        // The picker works in the selected unit system, so the value passed to WeightTargetUpdated
        // is in kilograms, pounds or stone rather than the stored unit.
        HorizontalNumberPicker(
            value = targetWeight.inUnitSystem(unitSystem).toFloat(),
            range = minWeight.inUnitSystem(unitSystem).roundToInt()..maxWeight.inUnitSystem(unitSystem)
                .roundToInt(),
            precisionMode = unitSystem.precisionMode(),
            displayMode = unitSystem.displayMode(),
            onValueChange = debounceAction {
                dispatch(WeightTargetUpdated(it))
            },
            modifier = Modifier
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
        )
    }
}

@Preview
@Composable
fun WeightFreemiumScreenPreview() = ThemedSurface {
    CalorieSettingsScreen(
        CalorieSettingsViewState.WeightGoal(
            Clock.System.now(),
            currentWeight = 60.0,
            targetWeight = 60.0,
            currentGoal = ModeViewState.Maintenance,
            unitSystem = CalorieSettingsViewState.Content.UnitSystem.Imperial,
            suggestedMeals = 3,
            mealPlanType = CalorieSettingsViewState.Content.MealPlanType.Uninitialized,
            isTargetWeightLocked = false,
        ),
    )
}

@Composable
fun WeightGoalButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .clickable(onClick = onClick)
            .then(
                if (isSelected) {
                    // The selected state is a filled lagoon shape with no border; the unselected
                    // state is white with a grey3 outline.
                    Modifier.clip(RoundedCornerShape(4.dp)).background(
                        NoomColor.lagoon,
                        RoundedCornerShape(4.dp),
                    )
                } else {
                    Modifier
                        .background(NoomColor.white)
                        .border(1.dp, NoomColor.grey3, RoundedCornerShape(4.dp))
                        .clip(RoundedCornerShape(4.dp))
                },
            )
            .padding(10.dp),
    ) {
        if (isSelected) {
            Icon(
                painter = painterResource(com.solveren.common.ui.R.drawable.checkmark),
                contentDescription = null,
                tint = NoomColor.white,
            )
            Spacer(modifier = Modifier.width(1.gp))
        }
        Text(
            text = text,
            color = if (isSelected) NoomColor.white else NoomColor.grey3,
            style = NoomTypography.p3medium,
        )
    }
}
