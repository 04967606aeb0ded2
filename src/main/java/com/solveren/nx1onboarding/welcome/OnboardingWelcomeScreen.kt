/*
 * Passes the dispatch callback to everything composed inside the welcome page through a
 * composition local.
 */
package com.solveren.nx1onboarding.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.solveren.ui.compose.localDispatchOf

internal val LocalDispatch = localDispatchOf<Action>()

@Composable
fun WelcomePage(dispatch: (Action) -> Unit) = CompositionLocalProvider(LocalDispatch provides dispatch) {
}
