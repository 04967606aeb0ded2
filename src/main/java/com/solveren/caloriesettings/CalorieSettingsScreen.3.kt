package com.solveren.caloriesettings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solveren.caloriesettings.CalorieSettingsViewState.Content.UnitSystem
import com.solveren.measurement.Mass
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.getGp
import com.solveren.ui.compose.MediumTertiaryButton
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import com.solveren.ui.util.debounceAction
import com.solveren.ui.util.toFormattedWeight
import kotlin.math.roundToInt

/**
 * Composables in this file read the dispatcher from this local instead of taking a callback
 * parameter, so an ancestor has to provide it before they are shown.
 */
private val LocalDispatch: ProvidableCompositionLocal<(CalorieSettingsAction) -> Unit> = localDispatchOf()

@Composable
private fun StartBodyScanButton(
    modifier: Modifier = Modifier,
) {
    val dispatch = LocalDispatch.current

    // The first padding sits outside the background as a margin and the second inside it as inner
    // spacing, so swapping them moves where the card's fill begins.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = getGp(2), top = getGp(1), end = getGp(2), bottom = getGp(2))
            .background(NoomColor.offWhite, RoundedCornerShape(getGp(1)))
            .padding(getGp(2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.start_body_scan_title),
                style = NoomTypography.h3.copy(color = MaterialTheme.colors.onSurface),
            )
            // The image is decorative; a null description keeps screen readers from announcing it.
            Image(
                painter = painterResource(R.drawable.ic_body_scan),
                contentDescription = null,
                modifier = Modifier
                    .width(getGp(5))
                    .height(getGp(5)),
            )
        }
        Spacer(modifier = Modifier.height(getGp(1)))
        Text(
            text = stringResource(R.string.start_body_scan_body),
            style = NoomTypography.p3.copy(color = MaterialTheme.colors.onSurface),
        )
        Spacer(modifier = Modifier.height(getGp(2)))

        MediumTertiaryButton(
            onClick = { dispatch(StartBodyScanClicked) },
        ) {
            Text(text = stringResource(R.string.scan_body_primary_cta))
        }
    }
}

/**
 * Shows the starting weight in the chosen unit system. Tapping the row dispatches
 * StartingWeightClicked; while weightVisible is true, a picker below the row sends new values as
 * StartingWeightUpdated.
 */
@Composable
fun StartingWeightSelector(
    weight: Measurement<Mass>,
    unitSystem: UnitSystem,
    weightVisible: Boolean,
) {
    val dispatch = LocalDispatch.current
    // clickable comes before padding, so taps on the padded area also dispatch.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                dispatch(
                    StartingWeightClicked
                )
            }
            .padding(getGp(2)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.calorie_settings_starting_weight),
            color = NoomColor.grey3,
            style = NoomTypography.p2,
        )
        Text(
            text = when (unitSystem) {
                // Metric and imperial show the nearest whole unit, e.g. 72.6 kg reads as 73;
                // British imperial uses the stone formatter instead.
                UnitSystem.Metric ->
                    stringResource(
                        R.string.calorie_settings_target_weight_metric,
                        weight[Mass.Kilograms].roundToInt(),
                    )
                UnitSystem.Imperial ->
                    stringResource(
                        R.string.calorie_settings_target_weight_imperial,
                        weight[Mass.Pounds].roundToInt(),
                    )
                UnitSystem.BritishImperial ->
                    weight.toFormattedWeight(Mass.Stone)
            },
            style = NoomTypography.p2,
        )
    }

    // Inline picker shown below the row while the selector is expanded
    if (weightVisible) {
        // The bounds are rounded to whole units of the active system while the value keeps its
        // fraction, so value and range always share one unit, and changing the unit system
        // rescales the picker.
        HorizontalNumberPicker(
            value = weight.inUnitSystem(unitSystem).toFloat(),
            valueRange = minWeight.inUnitSystem(unitSystem).roundToInt()..maxWeight.inUnitSystem(unitSystem)
                .roundToInt(),
            precisionMode = unitSystem.precisionMode(),
            displayMode = unitSystem.displayMode(),
            modifier = Modifier
                .background(NoomColor.sand1)
                .height(82.dp)
                .addNumberPickerReticle(),
            onValueChange = debounceAction { dispatch(StartingWeightUpdated(it)) },
        )
    }
}
