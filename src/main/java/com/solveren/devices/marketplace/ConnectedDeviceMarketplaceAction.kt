/*
 * Actions the marketplace screen can receive: load and reload signals, back navigation, an
 * automatic connect by provider id, a loaded provider set, and a provider connection action's
 * click and result.
 */
package com.solveren.devices.marketplace

import com.solveren.devices.ExternalDataProvider

sealed interface ConnectedDeviceMarketplaceAction {

    data object InitialLoad : ConnectedDeviceMarketplaceAction

    data object Reload : ConnectedDeviceMarketplaceAction
    data object BackClicked : ConnectedDeviceMarketplaceAction

    data class InitialAutomaticConnect(val providerId: String) : ConnectedDeviceMarketplaceAction

    data class DataLoaded(val providers: Set<ExternalDataProvider>) : ConnectedDeviceMarketplaceAction
    data class ProviderConnectionActionClicked(val provider: ExternalDataProvider) : ConnectedDeviceMarketplaceAction
    /**
     * Keeps whether the finished action was a connect attempt apart from the resulting connected
     * state, since the two need not match.
     */
    data class ProviderConnectionActionFinished(
        val provider: ExternalDataProvider,
        val wasConnecting: Boolean,
        val isConnected: Boolean,
    ) : ConnectedDeviceMarketplaceAction
}
