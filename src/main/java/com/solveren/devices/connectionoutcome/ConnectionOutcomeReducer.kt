/*
 * Turns connection outcome actions into the next screen state and sends analytics events along the
 * way. The initial load action reports a status view and copies its provider fields into Content.
 * Close and select-other both lead to ReturningToMarketplace. Try-again needs a Content state and
 * yields Retrying for the same provider id.
 */
package com.solveren.devices.connectionoutcome

import com.solveren.devices.ConnectedDevicesAnalyticsTracker
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.reducers.Reducer

import javax.inject.Inject

class ConnectionOutcomeReducer @Inject constructor(
    private val analyticsTracker: ConnectedDevicesAnalyticsTracker,
) : Reducer<ConnectionOutcomeState, ConnectionOutcomeAction> {

    /**
     * Each branch only returns a new state and queues no effects; the when covers every sealed
     * action subtype without an else branch.
     */
    override fun EffectBuilder<ConnectionOutcomeAction>.reduce(
        state: ConnectionOutcomeState,
        action: ConnectionOutcomeAction,
    ): ConnectionOutcomeState = when (action) {
        is InitialLoad -> {
            // Logged on every InitialLoad, whatever the previous state, so a repeated load reports
            // the view again.
            analyticsTracker.trackExternalIntegrationConnectionStatusViewed(
                action.providerAggregator,
                action.providerId,
                action.isConnected,
            )

            ConnectionOutcomeState.Content(
                providerId = action.providerId,
                providerName = action.providerName,
                isConnectingFlow = action.isConnectingFlow,
                isConnected = action.isConnected,
                providerAggregator = action.providerAggregator,
            )
        }

        CloseClicked -> ConnectionOutcomeState.ReturningToMarketplace

        SelectOtherClicked -> ConnectionOutcomeState.ReturningToMarketplace

        is TryAgainClicked -> {
            // Without loaded content there is nothing to retry, so go back to the marketplace.
            val currentState = state as? ConnectionOutcomeState.Content
                ?: return ConnectionOutcomeState.ReturningToMarketplace

            // The retry event fires only in the connecting flow; for example, a Content with
            // isConnectingFlow false still moves to Retrying but sends nothing.
            if (currentState.isConnectingFlow) {
                analyticsTracker.trackExternalIntegrationConnectionStatusRetryTapped(
                    aggregator = currentState.providerAggregator,
                    externalIntegrationId = currentState.providerId,
                )
            }

            ConnectionOutcomeState.Retrying(currentState.providerId)
        }
    }
}
