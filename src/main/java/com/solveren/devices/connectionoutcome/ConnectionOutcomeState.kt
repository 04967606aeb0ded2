/*
 * Loading holds until the first load; Content carries the provider details to show; Retrying,
 * which holds one provider id, and ReturningToMarketplace are the two exits.
 */
package com.solveren.devices.connectionoutcome

import com.solveren.devices.ExternalDataProvider

sealed interface ConnectionOutcomeState {

    data object Loading : ConnectionOutcomeState

    data class Content(
        val providerId: String,
        val providerName: String,
        val isConnectingFlow: Boolean,
        val isConnected: Boolean,
        val providerAggregator: ExternalDataProvider.Aggregator,
    ) : ConnectionOutcomeState

    data class Retrying(
        val providerId: String,
    ) : ConnectionOutcomeState

    data object ReturningToMarketplace : ConnectionOutcomeState
}
