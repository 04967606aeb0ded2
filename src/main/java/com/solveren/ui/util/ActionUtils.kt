/*
 * Wraps a callback in a Compose-remembered debouncer. Each call cancels any pending job and
 * schedules the action after debounceInterval milliseconds, so only the last call in a burst runs.
 */
package com.solveren.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun <T> debounceAction(
    debounceInterval: Long = 500L,
    action: (T) -> Unit,
): (T) -> Unit {
    val scope = rememberCoroutineScope()
    val debounceJob = remember { mutableStateOf<Job?>(null) }

    return remember(key1 = scope, key2 = debounceInterval, key3 = action) {
        {
            // The job is kept in state remembered without keys, so a lambda rebuilt after a key
            // change still cancels the old pending call.
            debounceJob.value?.takeIf { it.isActive }?.cancel()

            debounceJob.value = scope.launch {
                delay(debounceInterval)
                action(it)
            }
        }
    }
}
