/*
 * Passes progress configuration down the UI through two channels. A composition local carries the
 * ProgressStyle, and a modifier local carries a ProgressState.ValueRange from a provider modifier
 * to the consumers below it. Both default to null when nothing is provided.
 */
package com.solveren.ui.neo.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.modifierLocalConsumer
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.modifier.modifierLocalProvider

import com.solveren.ui.neo.ExperimentalNeoUi
import com.solveren.ui.neo.components.ProgressState
import com.solveren.ui.neo.styles.ProgressStyle

/**
 * Private, so this can only be set and read through the two modifier extensions below.
 */
@ExperimentalNeoUi
private val ModifierLocalValueState = modifierLocalOf<ProgressState.ValueRange?> { null }

/**
 * Built with compositionLocalOf, so when the style changes, only the code reading current
 * recomposes.
 */
@ExperimentalNeoUi
val LocalProgressStyle = compositionLocalOf<ProgressStyle?> { null }

@Composable
@ExperimentalNeoUi
fun ProvideNeoProgressStyle(
    style: ProgressStyle?,
    content: @Composable () -> Unit
) = CompositionLocalProvider(provideNeoProgressStyle(style)) {
    content()
}

/**
 * Returns the ProvidedValue so that callers can batch it with other values in their own
 * CompositionLocalProvider.
 */
@ExperimentalNeoUi
fun provideNeoProgressStyle(
    style: ProgressStyle?
) = LocalProgressStyle provides style

// Reads the value range provided further up the modifier chain, if any
@ExperimentalNeoUi
fun Modifier.neoConsumeProgressState(block: (ProgressState.ValueRange?) -> Unit): Modifier =
    modifierLocalConsumer {
        // The block runs again whenever the provided range changes.
        block(ModifierLocalValueState.current)
    }

/**
 * Only modifiers placed after this one in the chain, or on its children, see the state.
 */
@ExperimentalNeoUi
fun Modifier.neoProvideProgressState(state: ProgressState.ValueRange): Modifier =
    modifierLocalProvider(ModifierLocalValueState) { state }
