/*
 * Binds a SeekBarPreference to Compose widgets: a large number picker or a Material slider, each
 * placed inside PreferenceItem. Each widget keeps a Compose state remembered per preference key. A
 * LaunchedEffect turns SharedPreferences change callbacks into a flow so that outside writes reach
 * the UI. UI edits go back through preference.value. The picker scales stored ints by factor for
 * display, while the slider writes only when a drag ends.
 */
package com.solveren.ui.compose.preferences

import android.content.SharedPreferences
import androidx.compose.foundation.background
import androidx.compose.material.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.preference.Preference
import androidx.preference.SeekBarPreference
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.horizontalpicker.LargeNumberPicker
import com.solveren.ui.horizontalpicker.NumberPickerAdapter
import com.solveren.ui.horizontalpicker.addNumberPickerReticle
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun LargeNumberPickerPreference(
    preference: SeekBarPreference,
    majorTicks: Int,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    modifier: Modifier = Modifier,
    factor: Int = 1,
    onClick: ((preference: Preference) -> Unit)? = null,
    onFormatItem: ((Float) -> String)? = null,
) {
    val seekBarPreference = preference
    // The picker is passed to PreferenceItem as its secondary widget, next to the preference's own
    // row.
    val widgetContent = @Composable {
        SeekBarNumberPickerWidget(seekBarPreference, majorTicks, displayMode, modifier, factor, onFormatItem)
    }
    PreferenceItem(preference = preference, secondaryWidget = widgetContent, onClick = onClick)
}

@Composable
fun SeekBarNumberPickerWidget(
    preference: SeekBarPreference,
    majorTicks: Int,
    displayMode: NumberPickerAdapter.FractionalDisplayMode,
    modifier: Modifier = Modifier,
    factor: Int = 1,
    onFormatItem: ((Float) -> String)? = null,
) {
    val key = preference.key
    // The state holds the scaled value, for example stored 7 with factor 10 gives 70f. It is
    // recreated when the key changes.
    val state = remember(key) {
        mutableFloatStateOf(preference.value.toFloat().times(factor))
    }

    LargeNumberPicker(
        value = majorTicks,
        minValue = preference.min.times(factor),
        maxValue = preference.max.times(factor),
        state = state,
        displayMode = displayMode,
        modifier = modifier
            .background(NoomColor.sand1)
            .addNumberPickerReticle(),
        onValueChanged = { value ->
            preference.value = value.toInt().div(factor)
        },
        formatter = onFormatItem,
    )

    // Keeps the picker in sync with changes to the stored preference value.
    LaunchedEffect(key) {
        // Without attached SharedPreferences the effect ends at once and outside changes never
        // reach the picker.
        val sp = preference.sharedPreferences ?: return@LaunchedEffect
        callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key_ ->
                if (key_ == key) {
                    // If the key is missing, the current state divided back by factor serves as
                    // the default, so the picker stays where it is.
                    trySend(sp.getInt(key, state.floatValue.toInt().div(factor)))
                }
            }
            // The first emission aligns the state with the stored value before any change event
            // arrives.
            trySend(sp.getInt(key, state.floatValue.toInt().div(factor)))
            sp.registerOnSharedPreferenceChangeListener(listener)
            // The flow stays open until the effect is cancelled by a key change or by leaving
            // composition, and then the listener is removed.
            awaitClose {
                sp.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
            .onEach { value -> state.floatValue = value.toFloat().times(factor) }
            .collect()
    }
}

@Composable
fun SeekBarSliderWidget(
    preference: SeekBarPreference,
) {
    val state = preference.mutableValueState()
    val sliderPosition = state.intValue.toFloat()

    // Dragging only updates the local state. The preference is written once per gesture in
    // onValueChangeFinished, and newValue.toInt() truncates, so 3.9 becomes 3.
    Slider(
        value = sliderPosition,
        onValueChange = { newValue ->
            state.intValue = newValue.toInt()
        },
        enabled = LocalItemEnabled.current,
        valueRange = preference.min.toFloat()..preference.max.toFloat(),
        onValueChangeFinished = {
            preference.value = state.intValue
        },
    )
}

@Composable
fun SliderPreference(
    preference: SeekBarPreference,
    onClick: ((preference: Preference) -> Unit)? = null,
    widgetContent: @Composable (() -> Unit)? = {
        SeekBarSliderWidget(preference)
    },
) {
    PreferenceItem(preference = preference, secondaryWidget = widgetContent, onClick = onClick)
}

@Composable
fun SeekBarPreference.mutableValueState(): MutableIntState {
    val preference: SeekBarPreference = this
    val key = preference.key
    val state = remember(key) {
        mutableIntStateOf(preference.value)
    }
    // Keeps the state in sync with changes to the stored preference value.
    LaunchedEffect(key) {
        val sp = preference.sharedPreferences ?: return@LaunchedEffect
        callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { sp, key_ ->
                if (key_ == key) {
                    // Reads the stored value from the listener's SharedPreferences argument.
                    trySend(sp.getInt(key, preference.value))
                }
            }
            // The initial emission reads preference.value, while later ones read the listener's
            // SharedPreferences.
            trySend(preference.value)
            sp.registerOnSharedPreferenceChangeListener(listener)
            awaitClose {
                sp.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
            .onEach { value -> state.intValue = value }
            .collect()
    }
    // Writing to the returned state does not persist anything, so callers must also set
    // preference.value, as the slider does.
    return state
}

@Composable
fun SeekBarPreference.valueState(): IntState {
    // Returns the same remembered state, typed as IntState so the caller gets a read-only view.
    return mutableValueState()
}
