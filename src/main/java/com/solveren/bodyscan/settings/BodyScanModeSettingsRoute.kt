/*
 * Shows the body scan mode step inside the settings dialog, driving it with a child store carved
 * from the settings store. The child reads only scanModeState, and each mode action is wrapped in
 * BodyScanModeActions before it reaches the parent, so one parent reducer handles every settings
 * screen.
 */
package com.solveren.bodyscan.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.solveren.bodyscan.ui.BodyScanModeSettingsScreen
import com.solveren.bodyscan.userflow.BodyScanFlowStepMode
import com.solveren.tea.Store

internal class BodyScanModeSettingsRoute(
    private val store: Store<BodyScanSettingsState, BodyScanSettingsAction>
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // remember keeps a single scoped store for as long as this route stays in composition,
        // instead of building a new one on each recomposition.
        val modeStore: Store<BodyScanFlowStepMode.State, BodyScanFlowStepMode.Action> =
            remember {
                store.scope(
                    toChildState = { it.scanModeState },
                    toParentAction = { action: BodyScanFlowStepMode.Action -> BodyScanSettingsAction.BodyScanModeActions(action) }
                )
            }
        BodyScanModeSettingsScreen(
            store = modeStore,
        )
    }
}
