package com.solveren.macros.budgetbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.calorie.CalorieBudgetRangeProgressIndicator
import com.solveren.calorie.CalorieBudgetZoneProgressIndicator
import com.solveren.calorie.NutritionBudget
import com.solveren.calorie.SettingsButtonState
import com.solveren.calorie.zoneIndicatorTitleResId
import com.solveren.datasync.model.foodlogging.FoodEntry
import com.solveren.macros.R
import com.solveren.macros.ui.ProteinWithOptionalMacrosRow
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.getGp

@Composable
private fun CalorieBar(
    state: CalorieBarState,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so the button keeps the onSettingsClick passed on first composition;
    // later lambdas are not picked up.
    val settingsButtonState = remember { SettingsButtonState.Shown(onClick = onSettingsClick) }
    when (state.type) {
        NutritionBudget.CalorieBudget.Type.TargetRange -> CalorieBudgetRangeProgressIndicator(
            modifier = modifier,
            progress = state.progress,
            range = state.targetRange,
            settingsButtonState = settingsButtonState,
        )

        // The zone title depends on both purpose and whether the budget was manually adjusted.
        NutritionBudget.CalorieBudget.Type.Zoned -> CalorieBudgetZoneProgressIndicator(
            modifier = modifier,
            progress = state.progress,
            targets = state.targetRange,
            title = stringResource(
                zoneIndicatorTitleResId(
                    purpose = state.purpose,
                    hasManualAdjustment = state.hasManualAdjustment
                )
            ),
            settingsButtonState = settingsButtonState,
        )
    }

}

/**
 * Stacks an optional macros section above the calorie bar, which is always shown.
 */
@Composable
fun CalorieBudgetBarView(
    modifier: Modifier = Modifier,
    calorieBarState: CalorieBarState,
    proteinTrackingState: ProteinTrackingState?,
    onSettingsClick: () -> Unit,
    onTrackMealAnalysisViewed: (List<FoodEntry>) -> Unit,
    onTrackMacrosMealAnalysisViewed: (MacroTracking) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keyed on Unit, so the view callbacks fire once when this enters composition, with the
        // entries and macros of that moment; recompositions with new state do not fire them again.
        LaunchedEffect(Unit) {
            onTrackMealAnalysisViewed(calorieBarState.entries)
            // The macros callback fires only when protein tracking is present.
            proteinTrackingState?.let {
                onTrackMacrosMealAnalysisViewed(
                    MacroTracking(
                        protein = it.protein,
                        carbs = it.carbs,
                        fats = it.fats,
                    )
                )
            }
        }
        // Without protein tracking the macros header and row are left out, and the calorie bar
        // sits at the top.
        if (proteinTrackingState != null) {
            Column(
                modifier = Modifier
                    .padding(
                        start = getGp(2),
                        top = getGp(2),
                        end = getGp(2),
                        bottom = getGp(3),
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.macros),
                    color = NoomColor.grey4,
                    style = NoomTypography.title,
                    modifier = Modifier.padding(bottom = getGp(1)),
                )

                ProteinWithOptionalMacrosRow(
                    modifier = Modifier.fillMaxWidth(),
                    protein = proteinTrackingState.protein,
                    carbs = proteinTrackingState.carbs,
                    fats = proteinTrackingState.fats,
                )
            }
        }
        CalorieBar(
            modifier = Modifier
                .padding(
                    start = getGp(2),
                    end = getGp(2),
                    bottom = getGp(2),
                )
                .fillMaxWidth(),
            state = calorieBarState,
            onSettingsClick = onSettingsClick,
        )
    }
}
