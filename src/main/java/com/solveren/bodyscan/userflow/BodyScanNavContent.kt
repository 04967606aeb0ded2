/*
 * Hosts the body-scan flow's navigation graph. It has three destinations (loading, content,
 * finishing) and starts at loading. The NavHost fills the space left after the scaffold's inner
 * padding plus a top inset read from the app bar padding state. Each destination builds a screen
 * object from the shared nav controller, callbacks and exit-reason state, then invokes it with the
 * composable's animated scope and back-stack entry. Transitions set on the host apply graph-wide,
 * and loading and finishing override some of them.
 */
package com.solveren.bodyscan.userflow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.solveren.bodyscan.data.BodyScanOnboardingSteps

@Composable
internal fun BodyScanNavContent(
    navController: NavHostController,
    innerPadding: PaddingValues,
    steps: List<BodyScanOnboardingSteps>,
    onExit: (BodyScanExitReason) -> Unit,
    appBarPadding: State<Dp>,
    exitReason: MutableState<BodyScanExitReason>,
) {
    // Reading appBarPadding.value during composition subscribes the host to that state, so a
    // change in app bar height re-pads the graph; the top inset is added on top of innerPadding,
    // not instead of it.
    NavHost(
        navController = navController,
        startDestination = BodyScanUserFlowNav.LOADING.route,
        modifier =
            Modifier
                .padding(innerPadding)
                .padding(top = appBarPadding.value)
                .fillMaxSize(),
        route = BodyScanUserFlowNav.HOST.route,
        enterTransition = BodyScanEnterTransitions,
        exitTransition = BodyScanExitTransition,
        popEnterTransition = BodyScanPopEnterTransition,
        popExitTransition = BodyScanPopExitTransition,
    ) {
        // Loading is the start destination, so it appears with no enter animation and fades out;
        // only this screen receives the step list.
        composable(
            route = BodyScanUserFlowNav.LOADING.route,
            enterTransition = NoneEnterTransition,
            exitTransition = FadeOutTransition,
        ) {
            BodyScanLoadingContent(navController, steps, onExit, exitReason)(this, it)
        }
        // Content declares stepIndexArg, so every navigation to this route must supply the step
        // index the screen reads.
        composable(
            route = BodyScanUserFlowNav.CONTENT.route,
            arguments = listOf(stepIndexArg),
        ) {
            BodyScanContentScreen(navController, onExit, exitReason)(this, it)
        }
        composable(
            route = BodyScanUserFlowNav.FINISHING.route,
            enterTransition = FadeInEnterTransition,
            exitTransition = SlideOutDownExitTransition,
        ) {
            // Finishing gets only onExit; it neither reads nor writes exitReason.
            BodyScanFinishingScreen(onExit)(this, it)
        }
    }
}
