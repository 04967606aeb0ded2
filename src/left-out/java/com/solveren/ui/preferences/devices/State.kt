package com.solveren.ui.preferences.devices

/**
 * Sealed, so State cannot be subclassed outside this module.
 */
sealed class State

/** States in which a request runs before anything is shown. */
sealed class IO : State() {
    object FetchingMarketplaceStatus : IO()
    object FetchingShouldAskStepSource : IO()
}

/** States the screen shows: the marketplace page, a dialog, step-source settings, or the end. */
sealed class UI : State() {
    data class MarketplaceWebView(val url: String) : UI()
    object MarketplaceDowntimeDialog : UI()
    data class UnknownError(val throwable: Throwable) : UI()
    object StepSourceSettingsDialog : UI()
    object StepSourceSettings : UI()
    object Finish : UI()
}
