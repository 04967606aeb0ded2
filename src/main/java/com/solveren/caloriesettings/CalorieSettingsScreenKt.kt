package com.solveren.caloriesettings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solveren.caloriesettings.CalorieSettingsViewState.Content.SelectedActivityLevel
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CompassRadioButton
import com.solveren.ui.compose.localDispatchOf
import com.lorbebex.setup.AppDefaults

private val minWeight = Measurement(AppDefaults.minWeightKg, Mass.Kilograms)
private val maxWeight = Measurement(AppDefaults.maxWeightKg, Mass.Kilograms)

private val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> = localDispatchOf()

@Composable
fun ActivityLevelSelector(
    allLevels: List<SelectedActivityLevel>,
    activityLevel: SelectedActivityLevel,
    expanded: Boolean,
    enabled: Boolean
) {
    val toggle = LocalDispatch.current
    // Remembered per dispatcher so the header keeps the same click lambda across recompositions.
    // Tapping the header dispatches the row action even when enabled is false.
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
    // The option list renders below the header only while expanded.
    if (expanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.gp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            allLevels.forEachIndexed { i, level ->
                val selected = activityLevel == level
                // The enabled check runs inside the lambda, so a disabled selector still shows its
                // options but ignores taps on them. Keying on enabled makes the lambda pick up a
                // change in that flag.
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
                // Spacing goes only between options, so there is no gap after the last one. An
                // empty list draws nothing here.
                if (i < allLevels.lastIndex) {
                    Spacer(Modifier.height(2.gp))
                }
            }
        }
    }
}
