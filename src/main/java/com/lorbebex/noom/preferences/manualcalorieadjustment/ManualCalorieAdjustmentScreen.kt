/*
 * Builds the screen for picking a calorie adjustment in kilocalories and saving it. The screen
 * puts the caller's dispatch into a composition local, so the private picker and button can send
 * actions without a dispatch parameter. Moving the picker sends UpdateAdjustment. Pressing the
 * button sends SaveAdjustment with the current state.calories. While the state holds no calories,
 * the button is disabled and shows no label.
 */
package com.lorbebex.noom.preferences.manualcalorieadjustment

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.measurement.Energy
import com.solveren.measurement.Measurement
import com.solveren.measurement.get
import com.solveren.ui.compass.CompassTheme
import com.solveren.ui.compass.gp
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compose.localDispatchOf
import com.solveren.ui.horizontalpicker.HorizontalNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentAction
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.ManualCalorieAdjustmentState
import com.lorbebex.noom.preferences.manualcalorieadjustment.reducer.state.calories

/**
 * The picker's bounds in kilocalories, 0 to 5000 inclusive.
 */
private val ADJUSTMENT_RANGE = IntRange(0, 5000)

/**
 * Only ManualCalorieAdjustmentScreen's CompositionLocalProvider sets this. CaloriePicker and
 * AdjustCaloriesButton read it, so they must be composed inside that provider.
 */
private val LocalDispatch = localDispatchOf<ManualCalorieAdjustmentAction>()

@Composable
private fun AdjustCaloriesButton(
    modifier: Modifier,
    adjustment: Measurement<Energy>?,
) {
    val dispatch = LocalDispatch.current

    // Material only calls onClick on an enabled button, and enabled needs a non-null adjustment,
    // so the click runs only when adjustment has a value.
    Button(
        onClick = { dispatch(ManualCalorieAdjustmentAction.SaveAdjustment(adjustment!!)) },
        modifier = modifier.testTag("adjustCalorieButton"),
        enabled = adjustment != null,
        colors = ButtonDefaults.buttonColors(backgroundColor = NoomColor.sand1, contentColor = NoomColor.almostBlack)
    ) {
        // toLong truncates toward zero. For example, 1585.9 kcal shows as "1585". With no
        // adjustment the button stays an empty circle.
        if(adjustment != null) {
            Text(
                text = adjustment.get(Energy.KiloCalories).toLong().toString(),
                style = NoomTypography.p1
            )
        }
    }
}

@Composable
private fun CaloriePicker(
    modifier: Modifier,
    adjustment: Measurement<Energy>
) {
    val dispatch = LocalDispatch.current

    // TopStart sets the default position for children. The indicator overrides it with its own
    // TopCenter alignment so that it sits over the middle of the picker.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The picker holds no state of its own: each committed value is dispatched as
        // UpdateAdjustment, and the new state.calories comes back as initialValue.
        HorizontalNumberPicker(
            initialValue = adjustment.get(Energy.KiloCalories).toFloat(),
            valueRange = ADJUSTMENT_RANGE,
            precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeOneFiftieth,
            displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeWhole,
            onValueChanged = { dispatch(ManualCalorieAdjustmentAction.UpdateAdjustment(Measurement(it.toDouble(), Energy.KiloCalories))) }
        )

        // A null contentDescription marks the indicator as decorative for accessibility.
        Image(
            painter = painterResource(com.solveren.common.ui.R.drawable.horizontal_picker_indicator_compass),
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

@Composable
fun ManualCalorieAdjustmentScreen(
    state: ManualCalorieAdjustmentState,
    dispatch: (ManualCalorieAdjustmentAction) -> Unit
) {
    // The dispatch passed in here is the one the nested composables use. Any other value reaching
    // them would have to come from an outer provider.
    CompositionLocalProvider(LocalDispatch provides dispatch) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {

            Text(
                text = stringResource(
                    com.solveren.android.settings.R.string.preferences_title_manual_calorie_adjustment,
                ),
                modifier = Modifier.padding(bottom = 4.gp),
                style = NoomTypography.p1medium
            )
            Text(
                text = stringResource(com.solveren.android.settings.R.string.preferences_calories),
                modifier = Modifier.padding(bottom = 0.5.gp),
                style = NoomTypography.p2,
            )

            // The background and 12.gp height apply to the Box that holds both the picker and the
            // indicator.
            CaloriePicker(
                modifier = Modifier
                    .background(color = NoomColor.sand1)
                    .height(12.gp),

                // The picker starts at zero until the state holds an adjustment.
                adjustment = state.calories ?: Measurement(0.0, Energy.KiloCalories),
            )
            // The button gets the raw state.calories rather than the zero fallback the picker
            // uses. It therefore stays disabled until the state actually holds calories, even
            // though the picker shows 0.
            AdjustCaloriesButton(
                modifier = Modifier
                    .padding(top = 4.gp,)
                    .clip(CircleShape)
                    .size(12.gp),

                adjustment = state.calories,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewScreen() {
    // The preview renders a 1585 kcal adjustment, so the picker starts there and the button reads
    // "1585". Because dispatch does nothing, moving the picker sends nothing and the displayed
    // value never updates.
    CompassTheme {
        ManualCalorieAdjustmentScreen(
            state = ManualCalorieAdjustmentState.CurrentAdjustment(calories = Measurement(1585.0, Energy.KiloCalories)),
            dispatch = { },
        )
    }
}
