/*
 * Events the devices screen reacts to, in three groups: errors, marketplace status and dismissals,
 * and step-source answers and dialog actions.
 */
package com.solveren.ui.preferences.devices

sealed class Event {
    data class ErrorOccurred(val throwable: Throwable) : Event()
    object ErrorDismissed : Event()

    data class MarketplaceStatusFetched(val status: MarketplaceStatus) : Event()
    object MarketplaceWebViewExited : Event()
    object MarketplaceDowntimeDialogDismissed : Event()

    data class ShouldAskStepSourceFetched(val shouldAskStepSource: Boolean) : Event()
    object StepSourceSettingsDialogDismissed : Event()
    object GoToStepSourceSettings : Event()
}
