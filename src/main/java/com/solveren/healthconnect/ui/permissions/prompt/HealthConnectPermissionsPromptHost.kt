/*
 * Renders the permission prompt inside a two-route navigation graph, where each route reads state
 * from its own ViewModel's store and sends user actions back to that store. The prompt route is
 * shown first, and its screen can push the fallback route onto the back stack.
 */
package com.solveren.healthconnect.ui.permissions.prompt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.solveren.healthconnect.ui.HealthConnectTheme
import com.solveren.healthconnect.ui.permissions.pedometer.PermissionsFallbackScreen
import com.solveren.healthconnect.ui.permissions.pedometer.PedometerPermissionFallbackViewModel

/**
 * Host to wire [HealthConnectPermissionsPromptScreen] up with the correct ViewModel.
 * Also, wired up with NavHost so we can navigate to [PermissionsFallbackScreen].
 */
@Composable
public fun HealthConnectPermissionsPromptHost(
    healthConnectPromptViewModel: HealthConnectPermissionsPromptViewModel,
    pedometerPermissionFallbackViewModel: PedometerPermissionFallbackViewModel
) {
    // Remembered so the back stack survives recomposition; the navigateToFallback lambda below
    // captures this same controller.
    val navController = rememberNavController()

    HealthConnectTheme {
        NavHost(
            navController = navController,
            startDestination = HealthConnectPermissionsPromptDestination.HealthConnectPrompt.route
        ) {
            composable(route = HealthConnectPermissionsPromptDestination.HealthConnectPrompt.route) {
                // Collection pauses while the lifecycle is below started, and each new state
                // recomposes the screen.
                val state by healthConnectPromptViewModel.store.state
                    .collectAsStateWithLifecycle()

                HealthConnectPermissionsPromptScreen(
                    state = state,
                    navigateToFallback = {
                        navController.navigate(HealthConnectPermissionsPromptDestination.Fallback.route)
                    },
                    dispatch = healthConnectPromptViewModel.store::send,
                )
            }
            // Reached only through navigate from the prompt screen; pressing back pops it and
            // returns to the prompt.
            composable(route = HealthConnectPermissionsPromptDestination.Fallback.route) {
                val state by pedometerPermissionFallbackViewModel.store.state
                    .collectAsStateWithLifecycle()

                PermissionsFallbackScreen(
                    state = state,
                    dispatch = pedometerPermissionFallbackViewModel.store::send
                )
            }
        }
    }
}
