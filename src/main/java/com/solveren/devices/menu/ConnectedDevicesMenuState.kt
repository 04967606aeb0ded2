/*
 * Closed set of screen states the menu reducer can produce: loading, loaded content, navigating to
 * a target, or closing.
 */
package com.solveren.devices.menu

import com.solveren.devices.ExternalDataProvider

sealed interface ConnectedDevicesMenuState {
  data class Navigating(val target: ConnectedDevicesMenuNavigationTarget) : ConnectedDevicesMenuState
  data object Loading : ConnectedDevicesMenuState
  data object Closing : ConnectedDevicesMenuState

  data class MenuContent(
    val healthConnectProvider: ExternalDataProvider?,
    val hasAiInsightSettings: Boolean,
    val hasConnectedDevicesSettings: Boolean
  ) : ConnectedDevicesMenuState {
    /**
     * False when there is no Health Connect provider, so a null provider counts as not connected.
     */
    val isConnectedToHealthConnect: Boolean
      get() = healthConnectProvider?.isConnected == true
  }
}
