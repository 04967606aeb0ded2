/*
 * Composes EmptyFriends with no arguments, so it renders with its defaults.
 */
package com.solveren.together.friends.ui

import androidx.compose.runtime.Composable

internal val PreviewLambda: @Composable () -> Unit = {
    EmptyFriends()
}
