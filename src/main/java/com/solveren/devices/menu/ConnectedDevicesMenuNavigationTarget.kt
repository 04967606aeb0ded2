/*
 * Names the four screens the menu can open; the activity's exhaustive when must handle each one.
 */
package com.solveren.devices.menu

public sealed interface ConnectedDevicesMenuNavigationTarget {
    public data object ConnectedDevicesMarketplace : ConnectedDevicesMenuNavigationTarget
    public data object StepSourceSelection : ConnectedDevicesMenuNavigationTarget
    public data object WelliInsightSettings : ConnectedDevicesMenuNavigationTarget
    public data object HealthConnectPrompt : ConnectedDevicesMenuNavigationTarget
}
