/*
 * A ConnectionOutcomeAction carrying a provider's id, name, aggregator, and whether it is
 * connecting and already connected.
 */
package com.solveren.devices.connectionoutcome

import com.solveren.devices.ExternalDataProvider

internal data class InitialLoad(
    val providerId: String,
    val providerName: String,
    val providerAggregator: ExternalDataProvider.Aggregator,
    val isConnectingFlow: Boolean,
    val isConnected: Boolean,
) : ConnectionOutcomeAction
