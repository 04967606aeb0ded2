/*
 * Hosts the body-scan content destination, passing the controller, the scope's transition and the
 * back-stack entry to BodyScanContent.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class BodyScanContentScreen(
    private val navController: NavHostController,
    private val onExit: (BodyScanExitReason) -> Unit,
    private val exitReason: MutableState<BodyScanExitReason>
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The remembered exit lambda reads exitReason only when it fires, so it reports the latest
        // stored reason, not one captured at composition.
        BodyScanContent(
            controller = navController,
            transition = scope.transition,
            entry = backStackEntry,
            onExit = remember(onExit) { { onExit(exitReason.value) } }
        )
    }
}
