/*
 * Shows the main settings screen with a child store scoped from the settings store. The child
 * reads settingsScreenState, and each screen action is wrapped in BodyScanSettingsActions before
 * it is sent to the parent.
 */
package com.solveren.bodyscan.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.solveren.tea.Store

internal class BodyScanSettingsScreenRoute(
    private val store: Store<BodyScanSettingsState, BodyScanSettingsAction>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Wrapped in remember so the same scoped store is reused across recompositions of this
        // destination.
        val settingsStore =
            remember {
                store.scope(
                    toChildState = { it.settingsScreenState },
                    toParentAction = { action: BodyScanSettingsScreenAction -> BodyScanSettingsAction.BodyScanSettingsActions(action) }
                )
            }
        BodyScanSettingsScreen(
            store = settingsStore,
        )
    }
}
