package com.solveren.caloriesettings

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPickerWithAutoScroll
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import com.solveren.ui.util.debounceAction
import com.solveren.util.ranges.toIntRange

/**
 * Every action in this file goes through the dispatch function provided for this local.
 */
private val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> = localDispatchOf()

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
    // Seeded once with the adjustment truncated to whole kilocalories, e.g. 150.7 kcal becomes
    // 150.0. Every later recomposition overwrites it below, so the picker and the caller's value
    // stay in step.
    val calorieAdjustmentValue = remember {
        mutableFloatStateOf(calorieAdjustment.get(Energy.KiloCalories).toLong().toFloat())
    }
    // need to pick up any external changes to this value
    calorieAdjustmentValue.floatValue = calorieAdjustment.get(Energy.KiloCalories).toLong().toFloat()

    // Tapping the whole row only dispatches ManualAdjustmentTapped. Whether the picker opens
    // depends on the isPickerExpanded the caller passes back.
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { dispatch(ManualAdjustmentTapped) }
            .padding(2.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_manual_calorie_adjustment),
            color = NoomColor.grey3,
            style = NoomTypography.p2
        )
        // Zero is drawn in grey2 and any other value in black, so an unset adjustment reads as
        // neutral.
        Text(
            text = stringResource(
                R.string.calorie_settings_calorie_adjustment,
                calorieAdjustment.get(Energy.KiloCalories).toLong()
            ),
            color = if (calorieAdjustment.get(Energy.KiloCalories).toLong() == 0L) NoomColor.grey2 else Color.Black,
            style = NoomTypography.p2
        )
    }
    AnimatedVisibility(
        visible = isPickerExpanded,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically()
    ) {
        // Created inside AnimatedVisibility, so it exists only while the picker is shown. Picker
        // values pass through debounceAction before CalorieAdjustmentUpdated is dispatched in
        // kilocalories.
        val manualCalorieSelectionDebouceduncer =
            debounceAction { f: Float ->
                dispatch(CalorieAdjustmentUpdated(Measurement(f, Energy.KiloCalories)))
            }

        // The picker reads and writes calorieAdjustmentValue directly. Only the dispatched update
        // reaches state outside this composable, and that state comes back in as
        // calorieAdjustment.
        HorizontalNumberPickerWithAutoScroll(
            valueState = calorieAdjustmentValue,
            range = calorieAdjustmentRange.toIntRange(),
            precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeOneTenth,
            displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths,
            modifier = Modifier
                .padding(bottom = 2.gp)
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
            onValueChange = manualCalorieSelectionDebouceduncer,
        )
    }

    // Keyed on hasRevisitedWithManualSelection. True shows the warnings and the
    // recommended-calories button, false shows the plain description.
    AnimatedContent(
        hasRevisitedWithManualSelection,
        modifier = Modifier.padding(horizontal = 2.gp)
    ) { showContent ->
        if (showContent) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The bold low-budget alert appears only while the picker is collapsed, so it does
                // not sit under the picker during editing.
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
                Text(
                    text = getWarningText(
                        recommendedCalories,
                        isPickerExpanded,
                        hasRevisitedWithLowCalories
                    ),
                    style = NoomTypography.p3.copy(color = NoomColor.cinnamon)
                )
                // The reset button shows only when the picker is collapsed and the low-calorie
                // case does not apply. It dispatches SetRecommendedCalories.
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
