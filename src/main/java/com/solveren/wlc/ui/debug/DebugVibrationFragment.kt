/*
 * Builds a scrollable Compose debug screen with three ways to trigger device vibration: one button
 * per predefined effect, a one-shot vibration from a typed duration and amplitude, and a waveform
 * from typed timing and amplitude lists. Each text field's change handler stores the raw text in
 * remembered state and re-runs a private validator straight away. A non-null message from the
 * validator turns the field red and disables the matching button. Waveform amplitudes are checked
 * against the current timing text, so an edit to either field re-checks the amplitude list, and
 * the buttons turn text into numbers only at click time through lenient parse helpers.
 */
package com.solveren.wlc.ui.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.solveren.android.base.BaseFragment
import com.solveren.ui.compass.NoomColor
import com.solveren.ui.compass.NoomTypography
import com.solveren.ui.compass.gp
import com.solveren.ui.compose.ThemedSurface
import com.solveren.util.VibrationPredefinedEffect
import com.solveren.util.vibrate
import com.solveren.util.vibrateOneShot
import com.solveren.util.vibrateWaveform

/**
 * Holds no fields of its own. All input state lives in Compose remember slots inside the content
 * lambda, so typed values and errors last across recompositions but not across recreation of the
 * view.
 */
class DebugVibrationFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Returns a ComposeView built on requireContext() as the whole fragment view instead of
        // inflating a layout.
        return ComposeView(requireContext()).apply {
            setContent {
                ThemedSurface {
                    // Remembered so the scroll position survives recomposition. The column can
                    // grow taller than the screen once the optional fields and error texts appear.
                    val scrollState = rememberScrollState()
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = "Vibration Testing",
                            style = NoomTypography.h3,
                        )

                        Spacer(modifier = Modifier.height(2.gp))

                        // Shared by every predefined-effect button below. Each click passes the
                        // value current at that moment, so toggling the box affects the next
                        // vibration of every effect.
                        var useLegacyVibration by remember { mutableStateOf(false) }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Checkbox(
                                checked = useLegacyVibration,
                                onCheckedChange = { useLegacyVibration = it }
                            )
                            Text(
                                text = "Use legacy vibration",
                            )
                        }

                        Spacer(modifier = Modifier.height(2.gp))

                        // Adds one full-width button per enum entry, in declaration order, each
                        // labelled with the entry name. A new entry in VibrationPredefinedEffect
                        // gets a button here with no other change.
                        for (predefinedEffect in VibrationPredefinedEffect.entries) {
                            Button(
                                onClick = { requireContext().vibrate(predefinedEffect, useLegacyVibration) },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(5.gp),
                            ) {
                                Text("Vibrate: ${predefinedEffect.name}")
                            }
                            Spacer(modifier = Modifier.height(1.gp))
                        }

                        // One-Shot Testing Section
                        Spacer(modifier = Modifier.height(2.gp))
                        Divider()
                        Spacer(modifier = Modifier.height(2.gp))

                        Text(
                            text = "Custom One-Shot Vibration",
                            style = NoomTypography.h3,
                        )

                        Text(
                            text = "Duration: 1-1000ms, Amplitude: 0-255 or default (-1)",
                        )

                        Spacer(modifier = Modifier.height(2.gp))

                        // Duration starts as the valid text "100" with no error, so the one-shot
                        // button is enabled before any edit. An error is computed only when the
                        // text changes.
                        var durationMs by remember { mutableStateOf("100") }
                        var durationError by remember { mutableStateOf<String?>(null) }
                        // The default amplitude is on at first, and the custom text starts empty.
                        // Clearing this box therefore shows "Amplitude is required" until a number
                        // is typed.
                        var useDefaultAmplitude by remember { mutableStateOf(true) }
                        var customAmplitude by remember { mutableStateOf("") }
                        var amplitudeError by remember { mutableStateOf<String?>(null) }

                        // The Number keyboard type does not filter characters, so any text can
                        // reach the state and is validated on every keystroke. Typing "1500" shows
                        // "Duration must be between 1 and 1000 ms" and disables the button.
                        OutlinedTextField(
                            value = durationMs,
                            onValueChange = { newValue ->
                                durationMs = newValue
                                durationError = validateDuration(newValue)
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Duration (ms)") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            isError = durationError != null,
                        )
                        if (durationError != null) {
                            Text(
                                text = durationError!!,
                                color = NoomColor.Tarocco,
                            )
                        }

                        Spacer(modifier = Modifier.height(1.gp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Unchecking validates whatever custom text is already stored, so
                            // previous input is judged at once. Rechecking clears the error
                            // because the custom value is then ignored by the button.
                            Checkbox(
                                checked = useDefaultAmplitude,
                                onCheckedChange = {
                                    useDefaultAmplitude = it
                                    if (!it) {
                                        amplitudeError = validateAmplitude(customAmplitude)
                                    } else {
                                        amplitudeError = null
                                    }
                                }
                            )
                            Text(
                                text = "Use default amplitude",
                            )
                        }

                        // Only the field is hidden when the default is chosen. Its text and error
                        // are remembered outside this block, so earlier input reappears when the
                        // box is unchecked again.
                        if (!useDefaultAmplitude) {
                            OutlinedTextField(
                                value = customAmplitude,
                                onValueChange = { newValue ->
                                    customAmplitude = newValue
                                    amplitudeError = validateAmplitude(newValue)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text("Custom Amplitude (0-255)") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                isError = amplitudeError != null,
                            )
                            if (amplitudeError != null) {
                                Text(
                                    text = amplitudeError!!,
                                    color = NoomColor.Tarocco,
                                )
                            }
                            Spacer(modifier = Modifier.height(1.gp))
                        }

                        // The click handler re-checks the same condition as enabled, so a click
                        // delivered in the same frame as a change to invalid text still does
                        // nothing.
                        Button(
                            onClick = {
                                val validDuration = durationError == null
                                val validAmplitude = useDefaultAmplitude || amplitudeError == null

                                if (validDuration && validAmplitude) {
                                    // With a null error the text has already parsed to a value
                                    // from 1 to 1000, or it is still the untouched "100". The
                                    // fallbacks only keep the types non-null.
                                    val duration = durationMs.toLongOrNull() ?: 100L
                                    // -1 stands for the default amplitude, matching the "default
                                    // (-1)" hint shown above. Only a custom value that passed the
                                    // 0..255 check is used otherwise.
                                    val amplitude = if (useDefaultAmplitude) {
                                        -1
                                    } else {
                                        customAmplitude.toIntOrNull() ?: 255
                                    }
                                    requireContext().vibrateOneShot(duration, amplitude)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(5.gp),
                            enabled = (durationError == null) && (useDefaultAmplitude || amplitudeError == null)
                        ) {
                            Text("Vibrate One-Shot")
                        }

                        // Waveform Testing Section
                        Spacer(modifier = Modifier.height(2.gp))
                        Divider()
                        Spacer(modifier = Modifier.height(2.gp))

                        Text(
                            text = "Custom Waveform Vibration",
                            style = NoomTypography.h3,
                        )

                        Text(
                            text = "Timing pattern: space-separated durations (1-1000ms each)",
                        )
                        Text(
                            text = "Amplitudes: space-separated values (0-255 each, optional)",
                        )

                        Spacer(modifier = Modifier.height(2.gp))

                        // The starting pattern "0 100 50 100" has four timings and passes
                        // validation, because a timing of 0 is accepted.
                        var timingPattern by remember { mutableStateOf("0 100 50 100") }
                        var timingPatternError by remember { mutableStateOf<String?>(null) }
                        var useDefaultAmplitudesForWaveform by remember { mutableStateOf(true) }
                        var amplitudePattern by remember { mutableStateOf("") }
                        var amplitudePatternError by remember { mutableStateOf<String?>(null) }

                        // The amplitude list is re-validated here only when custom amplitudes are
                        // on, because its required count follows the timing count. For example,
                        // timings "0 100 50 100" (four) with amplitudes "0 255 0" (three) give the
                        // count-mismatch message.
                        OutlinedTextField(
                            value = timingPattern,
                            onValueChange = { newValue ->
                                timingPattern = newValue
                                timingPatternError = validateTimingPattern(newValue)
                                if (!useDefaultAmplitudesForWaveform) {
                                    amplitudePatternError = validateAmplitudePattern(amplitudePattern, newValue)
                                }
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text("Timing Pattern (ms)") },
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                            isError = timingPatternError != null,
                        )
                        if (timingPatternError != null) {
                            Text(
                                text = timingPatternError!!,
                                color = NoomColor.Tarocco,
                            )
                        }

                        Spacer(modifier = Modifier.height(1.gp))

                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Follows the same rule as the one-shot checkbox: unchecking validates
                            // the stored amplitude text against the current timings, and checking
                            // clears the error.
                            Checkbox(
                                checked = useDefaultAmplitudesForWaveform,
                                onCheckedChange = {
                                    useDefaultAmplitudesForWaveform = it
                                    if (!it) {
                                        amplitudePatternError = validateAmplitudePattern(amplitudePattern, timingPattern)
                                    } else {
                                        amplitudePatternError = null
                                    }
                                }
                            )
                            Text(
                                text = "Use default amplitudes",
                            )
                        }

                        if (!useDefaultAmplitudesForWaveform) {
                            OutlinedTextField(
                                value = amplitudePattern,
                                onValueChange = { newValue ->
                                    amplitudePattern = newValue
                                    amplitudePatternError = validateAmplitudePattern(newValue, timingPattern)
                                },
                                modifier = Modifier.fillMaxWidth(),
                                label = { Text("Amplitude Pattern (0-255)") },
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                                isError = amplitudePatternError != null,
                            )
                            if (amplitudePatternError != null) {
                                Text(
                                    text = amplitudePatternError!!,
                                    color = NoomColor.Tarocco,
                                )
                            }
                            Spacer(modifier = Modifier.height(1.gp))
                        }

                        Button(
                            onClick = {
                                val timings = parseTimingPattern(timingPattern)
                                val amplitudes = if (useDefaultAmplitudesForWaveform) {
                                    // With default amplitudes, one -1 is produced per parsed
                                    // timing. Four timings give [-1, -1, -1, -1], so both arrays
                                    // always have the same length.
                                    IntArray(timings.size) { -1 }
                                } else {
                                    // Parsed before the error check, so this may run on invalid
                                    // text. The result is only used when the amplitude error is
                                    // null, and then its length equals the timing count.
                                    parseAmplitudePattern(amplitudePattern)
                                }
                                
                                if (timings.isNotEmpty() && timingPatternError == null &&
                                    (useDefaultAmplitudesForWaveform || amplitudePatternError == null)) {
                                    // Reached only with a non-empty timing array and no active
                                    // errors. The timings and amplitudes arrive index-aligned.
                                    requireContext().vibrateWaveform(timings, amplitudes)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(5.gp),
                            enabled = (timingPatternError == null) &&
                                    (useDefaultAmplitudesForWaveform || amplitudePatternError == null)
                        ) {
                            Text("Vibrate Waveform")
                        }


                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }

            }
        }
    }

    /**
     * Returns null when the text is valid, otherwise a message for display. Empty text is tested
     * first because toLongOrNull also gives null for "", and that case gets its own message.
     * Kotlin's toLongOrNull does not trim, so " 5" gives "Duration must be a number", and "0"
     * gives the range message because both ends of 1..1000 are inclusive.
     */
    private fun validateDuration(duration: String): String? {
        val durationValue = duration.toLongOrNull()
        return when {
            duration.isEmpty() -> "Duration is required"
            durationValue == null -> "Duration must be a number"
            durationValue !in 1L..1000L -> "Duration must be between 1 and 1000 ms"
            else -> null
        }
    }

    /**
     * Has the same order of checks as validateDuration, with an inclusive range of 0..255. "-1" is
     * rejected here even though the button itself sends -1 when the default amplitude is chosen,
     * and "256" gives the range message.
     */
    private fun validateAmplitude(amplitude: String): String? {
        val amplitudeValue = amplitude.toIntOrNull()
        return when {
            amplitude.isEmpty() -> "Amplitude is required"
            amplitudeValue == null -> "Amplitude must be a number"
            amplitudeValue !in 0..255 -> "Amplitude must be between 0 and 255"
            else -> null
        }
    }

    /**
     * Splits on runs of whitespace and drops empty tokens, so leading, trailing or doubled spaces
     * are harmless. Text of only spaces is non-empty but yields no tokens, so it gets the "at
     * least one value" message. The first bad token decides the message: "0 100 x" gives "All
     * values must be numbers".
     */
    private fun validateTimingPattern(pattern: String): String? {
        if (pattern.isEmpty()) return "Timing pattern is required"
        // Each timing is allowed from 0 to 1000 ms inclusive, a wider range than the one-shot
        // duration, whose minimum is 1.
        val durations = pattern.split("\\s+".toRegex()).filter { it.isNotEmpty() }
        if (durations.isEmpty()) return "Timing pattern must contain at least one value"
        
        for (duration in durations) {
            val value = duration.toLongOrNull()
            when {
                value == null -> return "All values must be numbers"
                value !in 0L..1000L -> return "All durations must be between 0 and 1000 ms"
            }
        }
        return null
    }

    /**
     * Uses the same whitespace tokenizing as the timing check and counts timing tokens even when
     * the timing text is itself invalid. The order of checks is: empty text, no tokens, count
     * mismatch, then each value. With two timings, "0 999" passes the count check and then gives
     * the 0..255 range message.
     */
    private fun validateAmplitudePattern(ampPattern: String, timingPattern: String): String? {
        if (ampPattern.isEmpty()) return "Amplitude pattern is required"
        
        val timings = timingPattern.split("\\s+".toRegex()).filter { it.isNotEmpty() }
        val amplitudes = ampPattern.split("\\s+".toRegex()).filter { it.isNotEmpty() }
        
        when {
            amplitudes.isEmpty() -> return "Amplitude pattern must contain at least one value"
            amplitudes.size != timings.size -> return "Number of amplitude values must match number of timing values"
        }
        
        for (amplitude in amplitudes) {
            val value = amplitude.toIntOrNull()
            when {
                value == null -> return "All values must be numbers"
                value !in 0..255 -> return "All amplitudes must be between 0 and 255"
            }
        }
        return null
    }

    // Entries that are not numbers become 0
    private fun parseTimingPattern(pattern: String): LongArray {
        // An empty string gives an empty array, which the waveform click guard refuses to send.
        if (pattern.isEmpty()) return longArrayOf()
        // Tokenizes exactly as validateTimingPattern does, so once that validator passes, every
        // entry is a parsed number in 0..1000 and the array length matches the count used for the
        // amplitude check.
        return pattern.split("\\s+".toRegex())
            .filter { it.isNotEmpty() }
            .map { it.toLongOrNull() ?: 0L }
            .toLongArray()
    }

    // Entries that are not numbers become -1 (default amplitude)
    private fun parseAmplitudePattern(pattern: String): IntArray {
        // An empty string gives an empty array. The click handler only uses the result after
        // validation, which rejects empty amplitude text.
        if (pattern.isEmpty()) return intArrayOf()
        // Tokenizes exactly as validateAmplitudePattern does. After that check passes, the array
        // has one entry per timing, each in 0..255. For example, "0 128 0 255" with four timings
        // gives [0, 128, 0, 255].
        return pattern.split("\\s+".toRegex())
            .filter { it.isNotEmpty() }
            .map { it.toIntOrNull() ?: -1 }
            .toIntArray()
    }
}
