/*
 * Turns each received progress value into one haptic pulse and ignores the value itself; repeated
 * values pulse again, and a null vibrator makes every emit do nothing.
 */
package com.solveren.rewards.progress

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import kotlinx.coroutines.flow.FlowCollector

// Gives a short haptic pulse for every progress value it receives
class VibratingCollector(private val vibrator: Vibrator?) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        // From API 29 on, a predefined heavy click is played.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK))
        } else {
            // Older versions fall back to a 50 ms one-shot at the default amplitude.
            vibrator?.vibrate(
                VibrationEffect.createOneShot(
                    50,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
            )
        }
    }
}
