/*
 * Hosts the body-scan loading destination, giving BodyScanLoading the navigation controller and
 * the initial onboarding steps, and routing its exit through the shared exit-reason state.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.solveren.bodyscan.data.BodyScanOnboardingSteps

internal class BodyScanLoadingContent(
    private val navController: NavHostController,
    private val steps: List<BodyScanOnboardingSteps>,
    private val onExit: (BodyScanExitReason) -> Unit,
    private val exitReason: MutableState<BodyScanExitReason>
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on onExit, the lambda is rebuilt only when the outer callback changes; exitReason
        // changes are picked up at call time.
        BodyScanLoading(
            controller = navController,
            initialSteps = steps,
            // Exits with the stored reason, not the one reported by the loading screen.
            onExit = remember(onExit) { { onExit(exitReason.value) } }
        )
    }
}
