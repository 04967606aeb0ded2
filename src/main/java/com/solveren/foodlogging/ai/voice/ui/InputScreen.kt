/*
 * Compose UI where the user types or dictates a meal description. InputScreen draws everything
 * from a VoiceLogging.ScreenState.Input and turns each gesture into an InputAction passed to send.
 * The text field keeps its own editing text, which is seeded from state.mealDescription and
 * rebuilt whenever mealDescriptionAppendKey changes. Edits are reported back as TextInputChanged
 * after a debounce. The Done button reads the description from state, so it only reacts once that
 * round trip through send has recomposed the screen with new state.
 */
package com.solveren.foodlogging.ai.voice.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.solveren.foodlogging.R
import com.solveren.foodlogging.ai.voice.InputAction
import com.solveren.foodlogging.ai.voice.VoiceLogging
import com.solveren.foodlogging.ui.SimpleActionBar
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface

import kotlinx.coroutines.delay

@Composable
fun InputScreen(
    state: VoiceLogging.ScreenState.Input,
    send: (InputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            SimpleActionBar(
                title = stringResource(id = state.titleResId),
                onBackClick = {
                    send(InputAction.BackButtonClicked)
                },
                showCta = true,
                ctaEnabled = state.mealDescription.isNotBlank(),
                ctaText = stringResource(id = com.solveren.common.ui.R.string.action_done),
                onCtaClick = {
                    send(InputAction.DoneButtonClicked)
                },
            )

            DescribeMealInfoRow(
                onClick = {
                    send(InputAction.InformationButtonClicked)
                },
            )

            DescribeMealTextField(
                placeholder = stringResource(R.string.voice_input_placeholder),
                onClick = {
                    send(InputAction.FieldFocused)
                },
                onValueChange = {
                    send(InputAction.TextInputChanged(it))
                },
                initialText = state.mealDescription,
                mealDescriptionAppendKey = state.mealDescriptionAppendKey,
            )

            // The weighted spacer takes all leftover height, which pins the microphone block to
            // the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                MicrophoneButton(
                    onClick = { send(InputAction.MicrophoneButtonClicked) },
                )

                Spacer(modifier = Modifier.height(3.gp))

                Text(
                    text = stringResource(id = R.string.voice_microphone_button_description),
                    style = NoomTypography.p2.copy(color = NoomColor.grey3),
                )

                Spacer(modifier = Modifier.height(6.gp))
            }
        }
    }
}

@Preview
@Composable
private fun InputScreenPreview() {
    // The preview relies on the default values of every Input field but the title.
    ThemedSurface { InputScreen(
        state = VoiceLogging.ScreenState.Input(
            titleResId = R.string.time_slot_breakfast
        ),
        send = {},
    )}
}

@Composable
private fun MicrophoneButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // clip comes before background and clickable, so both the fill and the touch ripple follow the
    // circle rather than the square bounds.
    Box(
        modifier = modifier
            .size(10.gp)
            .clip(CircleShape)
            .background(NoomColor.lagoon)
            .clickable(onClick = onClick)
            .testTag("id_start_recording_button"),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_microphone),
            contentDescription = null,
            modifier = Modifier
                .size(54.dp),
            tint = NoomColor.white,
        )
    }
}

@Composable
private fun DescribeMealTextField(
    placeholder: String,
    onClick: () -> Unit,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    debounceInMillis: Long = 350,
    initialText: String = "",
    mealDescriptionAppendKey: Int = 0,
) {
    // Re-created whenever the description is appended from outside the field
    var text by remember(mealDescriptionAppendKey) {
        // A TextFieldValue built from a plain string has the default selection at offset zero, so
        // after each append-key reset the cursor starts at the beginning of the text.
        mutableStateOf(TextFieldValue(initialText))
    }
    // Despite its name, this holds the FocusManager itself; the keyboard's Done action calls
    // clearFocus on it to dismiss editing.
    val clearFocus = LocalFocusManager.current
    val textStyle = NoomTypography.p2.copy(color = NoomColor.almostBlack())
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        cursorColor = NoomColor.grey4,
        focusedBorderColor = NoomColor.grey4,
        unfocusedBorderColor = NoomColor.grey4,
    )
    OutlinedTextField(
        value = text,
        onValueChange = { text = it },
        modifier = modifier
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // onFocusChanged reports focus transitions, so FieldFocused is sent each time
                    // the field gains focus. A tap on a field that already has focus sends
                    // nothing.
                    onClick()
                }
            }
            .heightIn(min = 37.gp)
            .fillMaxWidth()
            .padding(2.gp),
        textStyle = textStyle,
        placeholder = {
            Text(
                text = placeholder,
                style = NoomTypography.p2.copy(color = NoomColor.grey2),
            )
        },
        trailingIcon = {
            if (text.text.isNotEmpty()) {
                Icon(
                    painter = painterResource(id = com.solveren.common.ui.R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier
                        .minimumInteractiveComponentSize()
                        .clickable {
                            // Assigning the delegated state and then reading text.text in the same
                            // lambda yields the new empty string. That is why the following line
                            // reports "" at once instead of the old text.
                            text = TextFieldValue("")
                            // This reports the cleared value without waiting for the debounce. The
                            // text change also restarts the effect below, so a second
                            // TextInputChanged("") follows about 350 ms later.
                            onValueChange(text.text)
                        },
                    tint = NoomColor.grey2,
                )
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { clearFocus.clearFocus() }),
        colors = colors,
    )
    // Reports the text once it has stopped changing for debounceInMillis
    LaunchedEffect(text) {
        // The effect is keyed on the whole TextFieldValue, whose equality includes selection and
        // composition. Each change therefore cancels the pending delay and starts a new one. For
        // example, keys pressed 100 ms apart report only once, 350 ms after the last key. Moving
        // the cursor alone also restarts the wait and re-reports unchanged text. The effect also
        // runs on first composition and after each append-key reset, so the current text is
        // reported 350 ms after those too.
        delay(debounceInMillis)
        onValueChange(text.text)
    }
}

@Composable
private fun DescribeMealInfoRow(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembering a dedicated interaction source and pairing it with a null indication lets the
    // info icon respond to taps without drawing a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 2.gp, vertical = 1.gp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the description all the width the icon box does not use, so long text
        // wraps instead of pushing the icon off the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = R.string.voice_info_description),
                style = NoomTypography.p1.copy(color = NoomColor.almostBlack()),
            )
        }
        // The 5.gp box is the tap target, so taps on the padding around the icon also trigger
        // onClick.
        Box(
            modifier = Modifier
                .size(5.gp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .testTag("describeMealInfoButton"),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
            )
        }
    }
}
