/*
 * Hosts the body scan home area as a nested navigation graph with four routes: the list screen, a
 * settings dialog, a single-step guidance flow and the full scan flow. Screen state comes from a
 * store owned by BodyScanListViewModel and is collected as Compose state. When the Content state
 * carries a pending navigation, the private Navigation composable carries it out and sends
 * Action.Navigated. The dialog routes also send Action.Navigated when they close, then pop
 * themselves off the back stack. Health reports open through an activity result launcher instead
 * of a graph route.
 */
package com.solveren.bodyscan.home

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.solveren.bodyscan.data.BodyScanHealthReportContract
import com.solveren.bodyscan.data.BodyScanOnboardingSteps
import com.solveren.bodyscan.settings.BodyScanSettingsDialogHost
import com.solveren.bodyscan.ui.common.BodyScanNavigation
import com.solveren.bodyscan.ui.common.LocalBodyScan
import com.solveren.bodyscan.ui.common.LocalBodyScanViewModelStoreOwner
import com.solveren.bodyscan.userflow.BodyScanExitReason
import com.solveren.bodyscan.userflow.BodyScanFlowViewModel
import com.solveren.bodyscan.userflow.BodyScanUserFlowDialog
import com.solveren.bodyscan.userflow.BodyScanEnterTransitions
import com.solveren.bodyscan.userflow.BodyScanExitTransition
import com.solveren.bodyscan.userflow.BodyScanPopEnterTransition
import com.solveren.bodyscan.userflow.BodyScanPopExitTransition
import com.solveren.tea.Store
import com.solveren.ui.compose.getActivity

@Composable
fun BodyScanHomeHost(onExit: () -> Unit) {
    val navController = rememberNavController()
    // Throws IllegalStateException when no ViewModelStoreOwner is provided. The list view model is
    // scoped to this owner, so the same store is returned across recompositions.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current)
    val store: Store<State, Action> = viewModel<BodyScanListViewModel>(
        viewModelStoreOwner = viewModelStoreOwner,
        factory = LocalBodyScan.rememberViewModels()
    ).store
    // By default, collection pauses while the lifecycle is below STARTED and resumes with the
    // latest value.
    val state: State by store.state.collectAsStateWithLifecycle()

    NavHost(
        navController = navController,
        startDestination = BodyScanHomeNav.LIST.route,
        route = BodyScanHomeNav.HOST.route,
        enterTransition = BodyScanEnterTransitions,
        exitTransition = BodyScanExitTransition,
        popEnterTransition = BodyScanPopEnterTransition,
        popExitTransition = BodyScanPopExitTransition,
        builder = {
            composable(BodyScanHomeNav.LIST.route,
                // No enter animation for the list; fade out when leaving it
                enterTransition = { EnterTransition.None },
                exitTransition = { fadeOut() }
            ) {
                // A new store::send reference is created on each evaluation, so remember keeps one
                // instance per store and the screen gets a stable callback.
                BodyScanHomeScreen(
                    state = state,
                    send =  remember(store) { store::send },
                    onExit = remember(onExit) { { onExit() } }
                )
            }
            composable(
                route = BodyScanHomeNav.SETTINGS.route,
            ) {
                // Closing settings first reports Navigated to the store, then pops the settings
                // entry to return to the list.
                val onDismiss = remember(store, navController) {{
                    store.send(Action.Navigated())
                    navController.popBackStack()
                    Unit
                }}
                BodyScanSettingsDialogHost(onDismiss = onDismiss)
            }
            composable(
                route = BodyScanHomeNav.GUIDELINE.route,
            ) {
                // Throws ClassCastException if the context's activity is not a ComponentActivity.
                // The activity is passed to the dialog as its view model store owner.
                val activity = LocalContext.getActivity() as ComponentActivity
                // The exit reason is ignored here: a plain Navigated is sent and only the top back
                // stack entry is popped.
                val onExitFlow = remember(store, navController) { { reason: BodyScanExitReason ->
                    store.send(Action.Navigated())
                    navController.popBackStack()
                    Unit
                }}
                BodyScanUserFlowDialog(
                    viewModelStoreOwner = activity,
                    steps = listOf(BodyScanOnboardingSteps.Guidance),
                    onExit = onExitFlow
                )
            }
            composable(
                route = BodyScanHomeNav.SCAN_FLOW.route,
            ) {
                val activity = LocalContext.getActivity() as ComponentActivity
                // Here the exit reason is forwarded to the store. Popping inclusive to SCAN_FLOW
                // removes that entry and anything pushed above it.
                val onExitFlow = remember(store, navController) { { reason: BodyScanExitReason ->
                    store.send(Action.Navigated(reason))
                    navController.popBackStack(BodyScanHomeNav.SCAN_FLOW.route, inclusive = true)
                    Unit
                }}

                BodyScanUserFlowDialog(
                    viewModelStoreOwner = activity,
                    steps = null,
                    onExit = onExitFlow
                )
            }
        }
    )

    // Handle navigation requested by the state
    when (val s = state) {
        is State.Content -> {
            // Navigation is composed only while a pending navigation exists. Each of its branches
            // sends Action.Navigated after acting on it.
            s.navigating?.let { navigating ->
                Navigation(
                    navigation = navigating,
                    send = remember(store) { store::send },
                    navController = navController
                )
            }
        }
        else -> Unit
    }
}

@Composable
private fun Navigation(
    navigation: BodyScanNavigation,
    send: (Action) -> Unit,
    navController: NavHostController
) {
    // The health report result is received but discarded.
    val completed: (Boolean) -> Unit = remember { { _: Boolean -> } }
    // This is non-null only for a HealthReport navigation whose contract is non-null.
    val launcher = rememberLauncher(navigation, completed)
    when (navigation) {
        BodyScanNavigation.BodyScanFlow -> {
            // The flow view model comes from the body scan owner rather than the activity.
            // Resetting it before navigating makes a new scan start from fresh store state.
            val viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current
            val vm = viewModel<BodyScanFlowViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                factory = LocalBodyScan.rememberViewModels()
            )
            // reset state for new usage
            vm.resetStoreState()
            // SCAN_FLOW is pushed over the list. Its exit callback later pops it, inclusive.
            navController.navigate(BodyScanHomeNav.SCAN_FLOW.route)
            send(Action.Navigated())
        }
        BodyScanNavigation.BodyScanGuidance -> {
            val viewModelStoreOwner = LocalBodyScanViewModelStoreOwner.current
            val vm = viewModel<BodyScanFlowViewModel>(
                viewModelStoreOwner = viewModelStoreOwner,
                factory = LocalBodyScan.rememberViewModels()
            )
            // reset state for new usage
            vm.resetStoreState()
            // The guidance route runs the same dialog, limited to the Guidance onboarding step.
            navController.navigate(BodyScanHomeNav.GUIDELINE.route)
            send(Action.Navigated())
        }

        BodyScanNavigation.BodyScanSettings -> {
            navController.navigate(BodyScanHomeNav.SETTINGS.route)
            send(Action.Navigated())
        }

        is BodyScanNavigation.HealthReport -> {
            // The launch lambda is rebuilt only when the launcher, navigation or send changes. If
            // the launcher is null, nothing is launched, but Navigated is still sent.
            val launch = remember(launcher, navigation, send) {{
                launcher?.launch(BodyScanHealthReportContract.Input(navigation.uuid, "BodyScanHomePage"))
                send(Action.Navigated())
            }}
            // SideEffect runs the launch after each successful composition of this branch, not
            // during composition itself.
            SideEffect(launch)
        }
    }
}

/**
 * Returns a remembered launcher for a HealthReport navigation that has a contract. For every other
 * navigation it returns null, without registering a launcher.
 */
@Composable
private fun rememberLauncher(
    nav: BodyScanNavigation,
    completed: (Boolean) -> Unit
): ActivityResultLauncher<BodyScanHealthReportContract.Input>? =
    (nav as? BodyScanNavigation.HealthReport)?.contract?.let { rememberLauncherForActivityResult(it, completed) }
