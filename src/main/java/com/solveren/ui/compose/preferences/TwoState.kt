/*
 * Builds Compose rows and trailing controls for two-state preferences: the checkbox and switch
 * items wrap PreferenceItem with a control showing the preference's checked value as Compose
 * state. Each control either passes the preference to the caller's click handler or, when there is
 * none, writes the new value straight to the preference. The checked state is remembered per
 * preference key and kept current by collecting the preference's flow inside a LaunchedEffect.
 */
package com.solveren.ui.compose.preferences

import androidx.compose.material.Checkbox
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.SwitchPreferenceCompat
import androidx.preference.TwoStatePreference

import com.solveren.android.preference.asFlow
import com.solveren.ui.compose.LocalVisualTextTransformation
import com.solveren.ui.compose.NoomSwitch
import com.solveren.ui.compose.AllCaps

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
public fun CheckboxPreferenceItem(
    preference: TwoStatePreference,
    onPreferenceClicked: ((Preference) -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = { CheckboxTrailingWidget(preference, onPreferenceClicked) },
    extra: (@Composable () -> Unit)? = null
) = PreferenceItem(
    preference,
    onPreferenceClicked,
    trailing,
    extra
)

@Composable
public fun CheckboxTrailingWidget(
    preference: TwoStatePreference,
    onPreferenceClicked: ((Preference) -> Unit)?
) = Checkbox(
    preference.checkedState().value,
    {
        // When a click handler is supplied, it takes over: the toggled value is ignored and the
        // preference is left unchanged here. The handler must set the preference itself, because
        // the shown state changes only when the preference's flow emits.
        if (onPreferenceClicked != null) {
            onPreferenceClicked(preference)
        } else {
            preference.isChecked = it
        }
    },
    enabled = LocalItemEnabled.current
)

@Composable
public fun NoomSwitchTrailingWidget(
    preference: TwoStatePreference,
    onPreferenceClicked: ((Preference) -> Unit)?
) = preference.checkedState().run {
    // Only SwitchPreferenceCompat and SwitchPreference carry switch texts. For any other
    // TwoStatePreference, or when either text is null, the plain Switch below is used.
    val (switchTextOn, switchTextOff) = getSwitchTexts(preference)
    if (switchTextOn != null && switchTextOff != null) {
        // Supplies the AllCaps transformation to everything composed inside this block, so both
        // labels are passed on to NoomSwitch under it.
        CompositionLocalProvider(LocalVisualTextTransformation provides VisualTransformation.AllCaps) {
            NoomSwitch(
                value,
                switchTextOn.toString(),
                switchTextOff.toString(),
                enabled = LocalItemEnabled.current,
                onClick = {
                    if (onPreferenceClicked != null) {
                        onPreferenceClicked(preference)
                    } else {
                        preference.isChecked = it
                    }
                }
            )
        }
    } else {
        Switch(
            value,
            {
                if (onPreferenceClicked != null) {
                    onPreferenceClicked(preference)
                } else {
                    preference.isChecked = it
                }
            },
            enabled = LocalItemEnabled.current
        )
    }
}

/**
 * The default trailing control is NoomSwitchTrailingWidget rather than SwitchTrailingWidget, so a
 * preference with both switch texts gets the labelled switch.
 */
@Composable
public fun SwitchPreferenceItem(
    preference: TwoStatePreference,
    onPreferenceClicked: ((Preference) -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = { NoomSwitchTrailingWidget(preference, onPreferenceClicked) },
    extra: (@Composable () -> Unit)? = null
) = PreferenceItem(
    preference,
    onPreferenceClicked,
    trailing,
    extra
)

@Composable
public fun SwitchTrailingWidget(
    preference: TwoStatePreference,
    onPreferenceClicked: ((Preference) -> Unit)?
) = Switch(
    preference.checkedState().value,
    {
        if (onPreferenceClicked != null) {
            onPreferenceClicked(preference)
        } else {
            preference.isChecked = it
        }
    },
    enabled = LocalItemEnabled.current
)

/**
 * Exposes the remembered state only as read-only State, which leaves the preference as the place
 * where the value is changed.
 */
@Composable
public fun TwoStatePreference.checkedState(): State<Boolean> =
    mutableCheckedState()

private fun getSwitchTexts(preference: TwoStatePreference): Pair<CharSequence?, CharSequence?> =
    when (preference) {
        is SwitchPreferenceCompat -> preference.switchTextOn to preference.switchTextOff
        is SwitchPreference -> preference.switchTextOn to preference.switchTextOff
        else -> null to null
    }

// Mirrors the preference's checked value and follows its later changes.
@Composable
public fun TwoStatePreference.mutableCheckedState(): MutableState<Boolean> =
    remember(key) { mutableStateOf(isChecked) }.apply {
        // Uses the same key as remember, so a preference with another key gets fresh state and a
        // restarted collection. collect() suspends while the effect stays in composition, copying
        // each emitted value into the state.
        LaunchedEffect(this@mutableCheckedState.key) {
            this@mutableCheckedState.asFlow().onEach { value = it }.collect()
        }
    }
