/*
 * Holds composable lambdas for the connected-devices menu: one picks what to draw for each menu
 * state, and one builds a sample state for a preview. The state lambda is an AnimatedContentScope
 * extension, so it draws whichever target state the enclosing animation hands it. Loading,
 * Navigating and Closing all show the same full-size loading screen; only MenuContent shows the
 * menu.
 */
package com.solveren.devices.menu

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solveren.devices.DataProviderId
import com.solveren.devices.ExternalDataProvider
import com.solveren.ui.compose.LoadingScreen
import java.net.URI

// Content for each animated menu state: the menu itself, or a loading screen while it isn't ready
internal val menuStateContent: @Composable AnimatedContentScope.(ConnectedDevicesMenuState) -> Unit =
        { targetState ->
            when (targetState) {
                is ConnectedDevicesMenuState.Loading,
                is ConnectedDevicesMenuState.Navigating,
                is ConnectedDevicesMenuState.Closing -> LoadingScreen(Modifier.fillMaxSize())

                is ConnectedDevicesMenuState.MenuContent -> ConnectedDevicesMenu(targetState)
            }
        }

/**
 * Builds one MenuContent state around a Health Connect provider that offers only step data, and
 * passes an empty lambda as the screen's second argument.
 */
internal val menuScreenPreview: @Composable () -> Unit =
        {
            val mockProvider = ExternalDataProvider(
                DataProviderId.healthConnect, "Health Connect", URI(""),
                ExternalDataProvider.Aggregator.HealthConnect, ExternalDataProvider.Platform.Android,
                setOf(ExternalDataProvider.DataType.Steps),
                true, true
            )
            val mockState = ConnectedDevicesMenuState.MenuContent(
                mockProvider,
                true,
                true
            )

            ConnectedDevicesMenuScreen(mockState, {})
        }
