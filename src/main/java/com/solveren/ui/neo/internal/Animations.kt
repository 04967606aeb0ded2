/*
 * Animates a float toward targetValue, starting from restValue when it first appears instead of
 * starting at the target. A remembered flag selects restValue for the first composition only.
 */
package com.solveren.ui.neo.internal

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalInspectionMode

@Composable
fun animateFloatAsStateFrom(
    targetValue: Float,
    restValue: Float = 0f
): State<Float> {
    // In inspection mode the target value is shown right away, without animating
    val inspectionMode = LocalInspectionMode.current
    val animating = remember { mutableStateOf(inspectionMode) }
    val animatable = animateFloatAsState(if (animating.value) targetValue else restValue)
    // This effect runs after the first composition. With target 1 and rest 0, the value starts at
    // 0 and animates to 1. The flag then stays true, so later targets animate from the current
    // value.
    LaunchedEffect(targetValue) {
        animating.value = true
    }
    return animatable
}
