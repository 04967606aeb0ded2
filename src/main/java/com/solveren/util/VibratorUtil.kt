/*
 * Plays haptic feedback through the device vibrator, but only when the ringer is not set to
 * silent. vibrate picks a platform predefined effect on Android Q and later unless useLegacy is
 * set, and otherwise builds a similar one-shot or waveform by hand; vibrateOneShot and
 * vibrateWaveform pass caller values straight through. Every path gets its Vibrator from
 * vibrator(), which chooses the service by API level, and does nothing when no vibrator is found.
 */
package com.solveren.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.annotation.RequiresApi

/**
 * Vibrate ringer mode still counts as allowed; only RINGER_MODE_SILENT suppresses feedback.
 */
private fun Context.shouldVibrate(): Boolean =
    // Respect the silent profile setting
    (getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode !=
        AudioManager.RINGER_MODE_SILENT

fun Context.vibrate(
    effect: VibrationPredefinedEffect,
    useLegacy: Boolean = false
) {
    if (shouldVibrate()) {
        // Predefined vibration effects can only be done on Android Q (API level 29)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !useLegacy) {
            vibrator()?.vibrate(VibrationEffect.createPredefined(effect.toEffect()))
        } else {
            // The fallback approximates each effect with a fixed duration: 10 ms for Tick, 20 for
            // Click, 50 for HeavyClick, all at default amplitude.
            vibrator()?.vibrate(
                when (effect) {
                    VibrationPredefinedEffect.Tick ->
                        VibrationEffect.createOneShot(
                            10,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    VibrationPredefinedEffect.Click ->
                        VibrationEffect.createOneShot(
                            20,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    VibrationPredefinedEffect.HeavyClick ->
                        VibrationEffect.createOneShot(
                            50,
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                    VibrationPredefinedEffect.DoubleClick ->
                        VibrationEffect.createWaveform(
                            // Wait 0ms, vibrate for 20, and then wait for 50ms, and vibrate for
                            // 20ms
                            longArrayOf(0, 20, 50, 20),
                            VibrationEffect.DEFAULT_AMPLITUDE
                        )
                }
            )
        }
    }
}

fun Context.vibrateOneShot(
    milliseconds: Long,
    amplitude: Int
) {
    if (shouldVibrate()) {
        this.vibrator()
            ?.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude))
    }
}

fun Context.vibrateWaveform(
    timings: LongArray,
    amplitudes: IntArray?
) {
    if (shouldVibrate()) {
        if (amplitudes != null) {
            // Repeat index -1 plays the pattern once; amplitudes must match timings in length, one
            // per segment.
            vibrator()?.vibrate(
                VibrationEffect.createWaveform(
                    timings,
                    amplitudes,
                    -1
                )
            )
        } else {
            // Without amplitudes, timings alternate off and on at default amplitude, starting with
            // an off delay.
            vibrator()?.vibrate(
                VibrationEffect.createWaveform(
                    timings,
                    -1
                )
            )
        }
    }
}

/**
 * From Android S the vibrator comes from VibratorManager's default; earlier it comes from
 * VIBRATOR_SERVICE. Safe casts make a missing service yield null, so callers skip vibrating.
 */
fun Context.vibrator(): Vibrator? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager)
            ?.defaultVibrator
    } else {
        this.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
    }

/**
 * Only reached from the Q-guarded branch in vibrate, matching the RequiresApi annotation.
 */
@RequiresApi(value = Build.VERSION_CODES.Q)
private fun VibrationPredefinedEffect.toEffect(): Int {
    return when (this) {
        VibrationPredefinedEffect.Tick ->
            VibrationEffect.EFFECT_TICK
        VibrationPredefinedEffect.Click ->
            VibrationEffect.EFFECT_CLICK
        VibrationPredefinedEffect.HeavyClick ->
            VibrationEffect.EFFECT_HEAVY_CLICK
        VibrationPredefinedEffect.DoubleClick ->
            VibrationEffect.EFFECT_DOUBLE_CLICK
    }
}
