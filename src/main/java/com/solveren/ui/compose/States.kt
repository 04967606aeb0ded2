/*
 * Maps a state through a transform into a derived state, rebuilt whenever the source value changes
 * between compositions.
 */
package com.solveren.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun <T, R> State<T>.map(transform: (T) -> R): State<R> {
    val src = this
    return remember(src.value) { derivedStateOf { transform(src.value) } }
}
