/*
 * Lists the four haptic effects accepted by Context.vibrate.
 */
package com.solveren.util

enum class VibrationPredefinedEffect {
    Tick,
    Click,
    HeavyClick,
    DoubleClick
}
