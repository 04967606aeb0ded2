package com.solveren.ui.home.tasks

import androidx.compose.runtime.Composable
import com.solveren.home.viewstate.HomeItemViewState

/**
 * Renders the card with isPtsError true. The help callback is a no-op, so tapping does nothing.
 */
private val connectionErrorTrueLambda: @Composable () -> Unit =
    { ConnectionErrorCard(HomeItemViewState.ConnectionError(isPtsError = true), onNeedsHelp = {}) }

/**
 * This is the isPtsError false counterpart of the card above.
 */
private val connectionErrorFalseLambda: @Composable () -> Unit =
    { ConnectionErrorCard(HomeItemViewState.ConnectionError(isPtsError = false), onNeedsHelp = {}) }
