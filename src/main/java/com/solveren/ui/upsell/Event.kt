/*
 * Sealed buyflow events: loading, URL fetch, purchase steps, finishing and errors, so a when over
 * them can be exhaustive.
 */
package com.solveren.ui.upsell

sealed class Event {
    object BuyflowLoaded : Event()

    object ShowPurchaseScreen : Event()

    object PurchaseCompleted : Event()

    object PostPurchaseComplete : Event()

    object BuyflowFinished : Event()

    data class FetchedBuyflowUrl(val url: String) : Event()

    data class ErrorOccurred(val throwable: Throwable) : Event()
}
