/*
 * Shows content that slides in from below shortly after entering composition, then slides out
 * after durationMillis and calls onDismiss. Two effects share one visibility flag, and all three
 * are keyed on key, so a new key resets the flag and restarts both timers.
 */
package com.solveren.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay

private const val SHOW_DELAY = 100L

@Composable
fun AutoDismissPopup(
    durationMillis: Long,
    onDismiss: () -> Unit,
    key: Any? = null,
    content: @Composable () -> Unit
) {
    // Starting hidden gives AnimatedVisibility a false-to-true change, so the enter slide plays.
    val visible = remember(key1 = key) { mutableStateOf(value = false) }

    // Show shortly after entering composition so the slide-in animation runs.
    LaunchedEffect(key1 = key) {
        delay(timeMillis = SHOW_DELAY)
        visible.value = true
    }

    LaunchedEffect(key1 = key) {
        // onDismiss runs as soon as the exit slide starts, not after it finishes.
        delay(timeMillis = durationMillis)
        visible.value = false
        onDismiss()
    }

    AnimatedVisibility(
        visible = visible.value,
        enter = slideInVertically { it },
        exit = slideOutVertically { it }
    ) {
        content()
    }
}
