@file:JvmName("BodyScanUserFlowNavKt")

package com.solveren.bodyscan.userflow

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import androidx.navigation.navArgument

import com.solveren.bodyscan.data.BodyScanOnboardingSteps

/**
 * Optional list of onboarding steps passed to the Body Scan host destination.
 */
val stepsArg: NamedNavArgument = navArgument("steps") {
    type = NavType.StringArrayType
    // A null default with nullable makes the argument optional; parseOnboardingSteps then returns
    // null, not an empty list.
    defaultValue = null
    nullable = true
}

/**
 * Adds the Body Scan host destination to the [NavGraphBuilder] under the given [route].
 *
 * @param route Route of the destination, also popped on the default exit.
 * @param parentNavController [NavController] that starts Body Scan.
 * @param onExit Called when the user quits the flow for any reason.
 */
fun NavGraphBuilder.bodyScanUserFlow(
    route: String,
    parentNavController: NavHostController,
    onExit: (BodyScanExitReason) -> Unit = {
        parentNavController.popWithReason(route, it)
    }
) {
    // As a dialog destination, the parent entry stays beneath it for popWithReason to reach.
    dialog(
        route = route,
        arguments = listOf(stepsArg),
        dialogProperties = BodyScanDialogProperties,
    ) {
        // Step names for which BodyScanOnboardingSteps.create returns null are dropped from the
        // whitelist.
        BodyScanUserFlowScreen(
            initialSteps = it.parseOnboardingSteps(),
            onExit = onExit
        )
    }
}

/**
 * Parses [BodyScanOnboardingSteps] from the [stepsArg] argument.
 *
 * @receiver Current entry of the given destination graph.
 */
fun NavBackStackEntry.parseOnboardingSteps(): List<BodyScanOnboardingSteps>? =
    arguments
        ?.getStringArray(stepsArg.name)?.toList()
        ?.mapNotNull(BodyScanOnboardingSteps::create)

private fun NavHostController.popWithReason(route: String, reason: BodyScanExitReason) {
    // Set before popping; afterwards previousBackStackEntry would no longer be the parent.
    previousBackStackEntry?.savedStateHandle?.set(BodyScanUserFlowNav.STATE_EXIT_REASON, reason)
    // inclusive also removes route itself; saveState false discards the flow's state.
    popBackStack(route = route, inclusive = true, saveState = false)
}
