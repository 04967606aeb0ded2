/*
 * Hosts the body scan settings as a dialog with its own navigation graph of two destinations,
 * Settings as the start and Mode, both backed by one store from a view model. Route classes
 * receive that store and scope it for their own screen. Navigation is driven by state: the store
 * sets navigating, the Navigation composable runs the matching back stack operation, and then it
 * sends Navigated. Screens therefore never touch the NavHostController directly.
 */
package com.solveren.bodyscan.settings

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.solveren.bodyscan.ui.BodyScanTheme
import com.solveren.bodyscan.ui.common.LocalBodyScan
import com.solveren.bodyscan.userflow.BodyScanDialogProperties
import com.solveren.tea.Store
import com.solveren.ui.compose.getActivity

@Composable
fun BodyScanSettingsDialogHost(
    onDismiss: () -> Unit,
) {
    // Remembered at the top of the host so the back stack survives recompositions of the dialog
    // content.
    val navController = rememberNavController()

    // The `as` cast throws if the activity found here is not a ComponentActivity.
    val context = LocalContext.getActivity() as ComponentActivity
    CompositionLocalProvider(
        *LocalBodyScan.providers(context),
    ) {
        // Both destinations and Navigation share this view model's single store, so state set by
        // one screen is seen by the others.
        val viewModel: BodyScanSettingsViewModel = viewModel(factory = LocalBodyScan.rememberViewModels())
        val store: Store<BodyScanSettingsState, BodyScanSettingsAction> = viewModel.store
        // Collecting this state makes the host recompose whenever it changes, which is how a new
        // navigating value reaches Navigation.
        val dialogState by store.state.collectAsStateWithLifecycle()
        BodyScanTheme {
            Dialog(
                onDismissRequest = { onDismiss() },
                properties = BodyScanDialogProperties,
            ) {
                NavHost(
                    navController = navController,
                    startDestination = BodyScanSettingsDestination.Settings.route,
                ) {
                    composable(BodyScanSettingsDestination.Settings.route) {
                        BodyScanSettingsScreenRoute(store)(this, it)
                    }
                    composable(BodyScanSettingsDestination.Mode.route) {
                        // A new route object is built on each composition, but the scoped store it
                        // creates is remembered inside it.
                        BodyScanModeSettingsRoute(store)(this, it)
                    }
                }
                Navigation(
                    state = dialogState,
                    navController = navController,
                    store = store,
                )
            }
        }
    }
}

// Performs the pending navigation request, then reports it as handled to the store.
@Composable
private fun Navigation(
    state: BodyScanSettingsState,
    navController: NavHostController,
    store: Store<BodyScanSettingsState, BodyScanSettingsAction>,
) {
    // A null navigating means no request is pending, so no effect is launched.
    state.navigating?.let { navigation ->
        LaunchedEffect(navigation) {
            when(navigation) {
                BodyScanSettingsNavigation.Back -> navController.popBackStack()
                BodyScanSettingsNavigation.BodyScanMode -> navController.navigate(BodyScanSettingsDestination.Mode.route)
            }
            // Sent only after the back stack call returns.
            store.send(BodyScanSettingsAction.Navigated)
        }
    }
}
