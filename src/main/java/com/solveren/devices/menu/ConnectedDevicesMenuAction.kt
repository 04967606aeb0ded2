/*
 * Lists every action the connected-devices menu can raise; being sealed, a when over it must cover
 * each case.
 */
package com.solveren.devices.menu

import com.solveren.devices.ExternalDataProvider

sealed interface ConnectedDevicesMenuAction {
    data object BackClicked : ConnectedDevicesMenuAction

    data object InitialLoad : ConnectedDevicesMenuAction

    data object HealthConnectPromptResult : ConnectedDevicesMenuAction

    /**
     * Carries the loaded providers as a set, so equal providers collapse to one, together with the
     * AI insight settings flag.
     */
    data class DataLoaded(val providers: Set<ExternalDataProvider>, val hasAiInsightSettings: Boolean) : ConnectedDevicesMenuAction

    data object ConnectHealthConnectClicked : ConnectedDevicesMenuAction

    data object ChooseStepSourceClicked : ConnectedDevicesMenuAction

    data object WelliInsightSettingsClicked : ConnectedDevicesMenuAction

    data object ConnectOtherDevicesClicked : ConnectedDevicesMenuAction
}
