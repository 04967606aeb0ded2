/*
 * Outcome of a marketplace check: up with the page URL, or down.
 */
package com.solveren.ui.preferences.devices

sealed class MarketplaceStatus {
    data class MarketplaceUp(val url: String) : MarketplaceStatus()
    object MarketplaceDown : MarketplaceStatus()
}
