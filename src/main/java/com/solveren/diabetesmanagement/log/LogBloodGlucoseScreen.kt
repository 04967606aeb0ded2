/*
 * Renders the form for logging one blood glucose reading: a numeric measurement field with a fixed
 * unit label beside it, an optional error line, two tap-to-open rows for time and meal context,
 * and a log button at the bottom. Only the typed measurement text is held locally. Everything else
 * shown comes from ViewState, and every user intent leaves the screen as an Action through
 * sendAction. Typed text reaches the caller after a debounce. The log button resends the current
 * text just before LogButtonClicked, so the caller always logs the latest value.
 */
package com.solveren.diabetesmanagement.log

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.solveren.diabetesmanagement.R
import com.solveren.diabetesmanagement.log.state.ViewState
import com.solveren.res.ui.getText
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.CloseIconButton
import com.solveren.ui.compose.SecondaryButton
import com.solveren.ui.compose.ThemedSurface

import kotlinx.coroutines.delay

@Composable
fun LogBloodGlucoseScreen(
    state: ViewState,
    sendAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    val controller = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Starts as null, not as an empty string, so the first effect run reports
    // UpdateMeasurement(null) after the debounce delay.
    var measurementValue by remember { mutableStateOf<String?>(null) }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Spacer(modifier = Modifier.height(2.gp))

        Box(
            Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.log_blood_glucose),
                color = NoomColor.almostBlack(),
                textAlign = TextAlign.Center,
                style = NoomTypography.h2,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.Center)
                    .testTag("logBloodGlucoseTitle")
            )

            CloseIconButton(
                onClick = {
                    sendAction(Action.CloseButtonClicked)
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }

        Spacer(modifier = Modifier.height(4.gp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Debounce: the measurement is sent only once typing has paused
            LaunchedEffect(measurementValue) {
                // The effect is keyed on measurementValue, so each change cancels the coroutine
                // still waiting here and starts a new one. For example, typing "1", "12" and "120"
                // less than 700 ms apart sends only UpdateMeasurement("120"), 700 ms after the
                // last key. It also runs once on first composition with the initial null.
                delay(DEBOUNCE_DELAY)
                sendAction(Action.UpdateMeasurement(measurementValue))
            }

            // The same colors object goes to both the text field and its OutlinedContainer, so the
            // border and the field share one palette.
            val colors = TextFieldDefaults.textFieldColors(
                textColor = NoomColor.grey4,
                disabledTextColor = NoomColor.grey4,
                backgroundColor = MaterialTheme.colors.surface,
                cursorColor = NoomColor.almostBlack(),
                focusedIndicatorColor = Color.Gray,
                unfocusedIndicatorColor = Color.Gray,
                disabledIndicatorColor = Color.Gray
            )
            // Only the left corners are rounded. The unit label below rounds only its right
            // corners, so the two halves read as one outlined box.
            val shape = RoundedCornerShape(topStart = 1.gp, bottomStart = 1.gp)
            // Remembered so one instance survives recomposition. It is handed to both the field
            // and the OutlinedContainer, so the outline follows the same interaction state as the
            // field.
            val interactionSource = remember { MutableInteractionSource() }

            // A null measurement is shown as an empty field. Weights 3f here and 1f on the unit
            // label split the row into three quarters input and one quarter label.
            TextFieldWithCustomOutline(value = measurementValue ?: "",
                onValueChange = { newValue ->
                    measurementValue = newValue
                },
                modifier = Modifier
                    .weight(3f)
                    .testTag("glucoseInput"),
                textStyle = NoomTypography.p2,
                isError = false,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                singleLine = true,
                interactionSource = interactionSource,
                shape = shape,
                colors = colors
            ) {
                // Same border thickness whether focused or not
                OutlinedContainer(
                    true,
                    false,
                    interactionSource,
                    colors,
                    shape,
                    TextFieldDefaults.UnfocusedBorderThickness,
                    TextFieldDefaults.UnfocusedBorderThickness
                )
            }

            // Shows the unit text in a non-editable field, sized by weight 1f to a quarter of the
            // row.
            ReadOnlyTextFieldWithCustomOutline(
                text = stringResource(R.string.milligramPerDeciliter),
                modifier = Modifier.weight(1f),
                shape = RoundedCornerShape(topEnd = 1.gp, bottomEnd = 1.gp),
                textStyle = NoomTypography.p2
            )
        }

        // The screen does no validation itself. It only shows the error line when the state says
        // so.
        if (state.showBloodGlucoseInputError) {
            Spacer(modifier = Modifier.height(1.gp))
            Text(
                text = stringResource(R.string.blood_glucose_input_error),
                color = NoomColor.cinnamon,
                style = NoomTypography.p4
            )
        }

        Spacer(modifier = Modifier.height(3.gp))

        Text(
            text = stringResource(R.string.time),
            style = NoomTypography.p2
        )

        Spacer(modifier = Modifier.height(1.gp))


        // A null reading time is shown as an empty field rather than a placeholder.
        TextFieldWithIcon(value = state.timeOfTheReading ?: "",
            modifier = Modifier.testTag("timeInput")) {
            // The soft keyboard is hidden and focus is taken from the measurement field before the
            // time picker is requested, so the keyboard is not left open behind the picker.
            controller?.hide()
            focusManager.clearFocus()
            sendAction(Action.OpenTimePicker)
        }

        Spacer(modifier = Modifier.height(3.gp))

        Text(
            text = stringResource(R.string.meal_context),
            style = NoomTypography.p2
        )

        Spacer(modifier = Modifier.height(1.gp))

        // Falls back to the generic select text until a meal context has been chosen in state.
        TextFieldWithIcon(
            value = state.selectedContext?.getText() ?: stringResource(R.string.select),
            modifier = Modifier.testTag("mealContextInput")
        ) {
            controller?.hide()
            focusManager.clearFocus()
            sendAction(Action.OpenContextPicker)
        }
        // fillMaxSize takes the remaining height of the column, and BottomCenter alignment pins
        // the button to the bottom of that space.
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier.fillMaxSize(1f)
        ) {
            // The order inside onClick matters. UpdateMeasurement flushes text that the debounce
            // may not have sent yet, before LogButtonClicked acts on it. Whether the button is
            // enabled is decided entirely by state.isLoggingPossible.
            SecondaryButton(
                text = stringResource(R.string.action_log_blood_glucose),
                onClick = {
                    sendAction(Action.UpdateMeasurement(measurementValue))
                    sendAction(Action.LogButtonClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 2.gp, bottom = 3.gp)
                    .testTag("logButton"),
                enabled = state.isLoggingPossible
            )
        }
    }
}

/**
 * Draws a full-width, read-only, rounded field with a down-arrow icon at the end. The whole field
 * is clickable, so onIconClick runs for a tap anywhere on it, not only on the arrow. It is used
 * for the time and meal context rows, which open pickers instead of taking typed input.
 */
@Composable
fun TextFieldWithIcon(
    value: String,
    modifier: Modifier = Modifier,
    onIconClick: () -> Unit
) {
    ReadOnlyTextFieldWithCustomOutline(
        text = value,
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                onIconClick()
            },
        trailingIcon = {
             Icon(
                painter = painterResource(R.drawable.ic_arrow_down),
                modifier = Modifier
                    .testTag("arrowDown"),
                contentDescription = "Описание иконки"
            )
        },
        shape = RoundedCornerShape(1.gp)
    )
}

/**
 * Renders the screen with a default ViewState inside the themed surface with 2.gp padding. Its
 * sendAction does nothing, so taps in the preview have no effect.
 */
@Composable
@Preview(showBackground = true)
fun PreviewScreen() {
    ThemedSurface {
        Column {
            Box(modifier = Modifier.padding(all = 2.gp)) {
                LogBloodGlucoseScreen(
                    state = ViewState(),
                    sendAction = {})
            }
        }
    }
}

/**
 * The pause in milliseconds after the last edit before the typed measurement is sent.
 */
private const val DEBOUNCE_DELAY = 700L
