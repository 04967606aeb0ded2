/*
 * Renders a height-editing screen from a State and sends user actions out as Event values. The
 * outer entry point puts the dispatch callback into a composition local, then draws content only
 * for the HeightAdjustment state. The picker and the button read the callback from that local
 * instead of taking it as a parameter, so they depend on being composed beneath a provider of it.
 * Moving the picker emits UpdateHeight in centimeters or inches, and tapping the button emits Save
 * with the height currently held in state.
 */
package com.lorbebex.noom.preferences.heightadjustment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.solveren.measurement.Length
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.util.toFormattedHeight
import com.solveren.units.HeightUnit

/**
 * Carries the event callback down the tree so the nested picker and button can dispatch without it
 * being passed through every signature.
 */
private val LocalDispatch: ProvidableCompositionLocal<(Event) -> Unit> = localDispatchOf()

@Composable
fun HeightAdjustmentScreen(state: State, dispatch: (Event) -> Unit) {
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        // Loading, Saving and Finishing draw nothing, so the screen stays blank while any of them
        // is the current state.
        when (state) {
            is State.Loading,
            State.Finishing,
            is State.Saving -> Unit

            is State.HeightAdjustment -> HeightAdjustmentScreen(state = state)
        }
    }
}

/**
 * The dispatching overload's call resolves here because its argument has been smart-cast to
 * HeightAdjustment.
 */
@Composable
fun HeightAdjustmentScreen(state: State.HeightAdjustment) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = com.solveren.android.settings.R.string.preferences_title_height),
            modifier = Modifier.padding(bottom = 4.gp),
            style = NoomTypography.p1medium
        )

        // The caption names the unit the picker counts in: centimeters for Metric, feet and inches
        // for Imperial.
        Text(
            text = when (state.unit) {
                HeightUnit.Metric -> stringResource(id = com.solveren.android.common.R.string.centimeters)
                HeightUnit.Imperial -> stringResource(id = com.solveren.android.settings.R.string.preferences_length_feet_inches)
            },
            modifier = Modifier.padding(bottom = 0.5.gp),
            style = NoomTypography.p2
        )

        HeightPicker(
            modifier = Modifier
                .background(NoomColor.sand1)
                .height(12.gp),
            height = state.height,
            unit = state.unit
        )
        AdjustHeightButton(
            modifier = Modifier
                .padding(top = 4.gp)
                .clip(CircleShape)
                .size(size = 12.gp),
            height = state.height,
            unit = state.unit
        )
    }
}

/**
 * Save carries the height from the current state, not a value read from the picker. It therefore
 * relies on each picker change having come back through UpdateHeight into state first. The label
 * shows that same height, formatted for the unit.
 */
@Composable
private fun AdjustHeightButton(
    modifier: Modifier,
    height: Measurement<Length>,
    unit: HeightUnit
) {
    val dispatch = LocalDispatch.current
    Button(
        modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = NoomColor.sand1,
            contentColor = NoomColor.almostBlack()
        ),
        onClick = {
            dispatch(Event.Save(value = height))
        }
    ) {
        Text(text = height.toFormattedHeight(unit))
    }
}

@Composable
private fun HeightPicker(
    modifier: Modifier,
    height: Measurement<Length>,
    unit: HeightUnit
) {
    val dispatch = LocalDispatch.current

    // Converts the stored measurement into the unit the picker counts in. For example, 64 inches
    // reads 64.0 in Imperial but about 162.56 in Metric.
    val passedHeightInCurrentUnits = when (unit) {
        HeightUnit.Metric -> height[Length.Centimeters]
        HeightUnit.Imperial -> height[Length.Inches]
    }

    // Bounds are whole numbers in the current unit: 130 to 210 centimeters, or 48 to 84 inches.
    val minHeight = if (unit == HeightUnit.Metric) minMetricHeight else minImperialHeight
    val maxHeight = if (unit == HeightUnit.Metric) maxMetricHeight else maxImperialHeight
    // Values stay whole. Metric is displayed in tenths and Imperial in twelfths, matching twelve
    // inches to a foot.
    val precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole
    val fractionalDisplayMode = when (unit) {
        HeightUnit.Metric -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths
        HeightUnit.Imperial -> NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTwelfths
    }

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        HorizontalNumberPicker(
            initialValue = passedHeightInCurrentUnits.toFloat(),
            valueRange = IntRange(minHeight, maxHeight),
            precisionMode = precisionMode,
            displayMode = fractionalDisplayMode,
            onValueChanged = { newValue ->
                val newHeight = when (unit) {
                    // The picker's float is wrapped in the same unit it was shown in, so no
                    // conversion happens here. The attached unit is what keeps metric and imperial
                    // values apart.
                    HeightUnit.Metric -> Measurement(newValue.toDouble(), Length.Centimeters)

                    HeightUnit.Imperial -> Measurement(newValue.toDouble(), Length.Inches)
                }
                dispatch(Event.UpdateHeight(value = newHeight))
            })
        // The indicator is drawn at top center over the picker; it is decorative, so it has no
        // content description.
        Image(
            modifier = Modifier.align(Alignment.TopCenter),
            painter = painterResource(com.solveren.common.ui.R.drawable.horizontal_picker_indicator_compass),
            contentDescription = null
        )
    }
}

/**
 * Previews an Imperial state of 64 inches. It calls the overload without a dispatcher, so nothing
 * is provided for the local here.
 */
@Composable
@Preview
private fun PreviewScreen() {
    CompassTheme {
        HeightAdjustmentScreen(
            state = State.HeightAdjustment(
                unit = HeightUnit.Imperial,
                height = Measurement(64.0, Length.Inches)
            )
        )
    }
}

/**
 * Limits in centimeters and inches, passed to the picker as inclusive IntRange ends.
 */
private const val minMetricHeight = 130
private const val maxMetricHeight = 210
private const val minImperialHeight = 48
private const val maxImperialHeight = 84
