/*
 * Sealed set of states that the marketplace store moves between: loading, a provider list, two
 * navigation steps and closing. Data objects and data classes give value equality, so repeated
 * identical states compare equal.
 */
package com.solveren.devices.marketplace

import androidx.fragment.app.Fragment
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthResult
import com.solveren.devices.LifecycleEvent
import kotlinx.coroutines.flow.Flow

sealed interface ConnectedDeviceMarketplaceState {
    data object Loading : ConnectedDeviceMarketplaceState
    data class Content(
        val providers: Set<ExternalDataProvider>
    ) : ConnectedDeviceMarketplaceState
    data class NavigateToOutcomeScreen(
        val providerId: String,
        val providerName: String,
        val providerAggregator: ExternalDataProvider.Aggregator,
        val shouldBeConnected: Boolean,
        val isConnected: Boolean
    ) : ConnectedDeviceMarketplaceState
    /**
     * Carries the auth call itself as a suspend function, not its result. Data class equality
     * compares this lambda by reference, so two such states are equal only when they share the
     * same function instance.
     */
    data class NavigatingToProvider(
        val provider: ExternalDataProvider,
        val connectingFlow: Boolean,
        val authToggle: suspend (
            providerToToggle: ExternalDataProvider,
            activityLifecycleEvents: Flow<LifecycleEvent>,
            fragment: Fragment
        ) -> ExternalDataProviderAuthResult
    ) : ConnectedDeviceMarketplaceState
    data object Closing : ConnectedDeviceMarketplaceState
}
