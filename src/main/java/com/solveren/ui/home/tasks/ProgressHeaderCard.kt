package com.solveren.ui.home.tasks

import androidx.compose.runtime.Composable

/**
 * Passes no arguments, so ProgressHeaderCard renders with its declared defaults only.
 */
internal val progressHeaderCardLambda: @Composable () -> Unit = { ProgressHeaderCard() }
