/*
 * Drives the apps-and-devices marketplace screen by mapping each action to a new screen state and
 * launching one-shot effects that fetch the external data providers. Each fetch effect eventually
 * emits DataLoaded, which moves the screen into Content. A connection click records analytics and
 * produces a navigation state that carries the repository's authenticate or unauthenticate
 * function for the screen to run. When that flow reports back, the reducer either reloads the
 * list, selecting a freshly connected provider as step source first, or sends the user to an
 * outcome screen.
 */
package com.solveren.devices.marketplace

import com.solveren.devices.ConnectedDevicesAnalyticsTracker
import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticationRepo
import com.solveren.devices.StepProviderRepo
import com.solveren.devices.isHealthConnect
import com.solveren.logger.NoomLogger
import com.solveren.tea.effects.EffectBuilder
import com.solveren.tea.flows.effects.single
import com.solveren.tea.reducers.Reducer
import javax.inject.Inject

class ConnectedDeviceMarketplaceReducer @Inject constructor(
    private val externalDataProviderAuthRepo: ExternalDataProviderAuthenticationRepo,
    private val analyticsTracker: ConnectedDevicesAnalyticsTracker,
    private val stepProviderRepo: StepProviderRepo
) : Reducer<ConnectedDeviceMarketplaceState, ConnectedDeviceMarketplaceAction> {

    /**
     * Used only for the screen-view event sent on InitialLoad.
     */
    private val screenName = "AppsAndDevicesMarketplace"

    override fun EffectBuilder<ConnectedDeviceMarketplaceAction>.reduce(
        state: ConnectedDeviceMarketplaceState,
        action: ConnectedDeviceMarketplaceAction
    ): ConnectedDeviceMarketplaceState =
        when (action) {
            is ConnectedDeviceMarketplaceAction.InitialLoad -> {
                analyticsTracker.trackScreenViewed(screenName)
                loadData()
                ConnectedDeviceMarketplaceState.Loading
            }
            is ConnectedDeviceMarketplaceAction.InitialAutomaticConnect -> {
                // Fetches providers once. If the requested provider id matches a provider that is
                // not yet connected, this emits a connection click instead of DataLoaded, so the
                // screen skips the list and starts connecting. An unknown id, or one that is
                // already connected, just shows the list.
                single {
                    val data = externalDataProviderAuthRepo.getAvailableProviders()

                    // If possible, we want to automatically connect the provider that was passed in
                    val providerToConnect = data.find { it.id.value == action.providerId }
                    if (providerToConnect != null && !providerToConnect.isConnected) {
                        ConnectedDeviceMarketplaceAction.ProviderConnectionActionClicked(providerToConnect)
                    } else {
                        // Otherwise, just show the regular data
                        ConnectedDeviceMarketplaceAction.DataLoaded(data)
                    }
                }
                ConnectedDeviceMarketplaceState.Loading
            }

            is ConnectedDeviceMarketplaceAction.Reload -> {
                loadData()
                ConnectedDeviceMarketplaceState.Loading
            }

            is ConnectedDeviceMarketplaceAction.DataLoaded -> {
                ConnectedDeviceMarketplaceState.Content(action.providers)
            }

            is ConnectedDeviceMarketplaceAction.ProviderConnectionActionClicked -> {
                // A provider that is not connected means the click starts a connection; a
                // connected one means it starts a disconnect.
                val wasConnecting = !action.provider.isConnected
                trackConnectionActionStarted(wasConnecting, action.provider)

                ConnectedDeviceMarketplaceState.NavigatingToProvider(
                    provider = action.provider,
                    connectingFlow = wasConnecting,
                    authToggle = if (wasConnecting) {
                        // Only a function reference is stored here; nothing is called until the
                        // state's consumer invokes it.
                        externalDataProviderAuthRepo::authenticate
                    } else {
                        externalDataProviderAuthRepo::unauthenticate
                    }
                )
            }

            is ConnectedDeviceMarketplaceAction.ProviderConnectionActionFinished -> {
                trackConnectionActionFinished(action.wasConnecting, action.provider, action.isConnected)

                // Example: connecting that succeeded (true, true) selects the step source and
                // reloads, and disconnecting that succeeded (false, false) reloads. A failed
                // attempt such as (true, false) goes to the outcome screen, unless the provider is
                // Health Connect, which always reloads.
                val selectAsStepSource = action.wasConnecting && action.isConnected
                val deauthCompleted = !action.wasConnecting && !action.isConnected

                if (selectAsStepSource || deauthCompleted || action.provider.isHealthConnect) {
                    single {
                        if (selectAsStepSource) {
                            selectAsStepSource(action.provider)
                        }

                        // Emitting Reload runs loadData, so the list reflects the new connection
                        // state once the step source has been picked.
                        ConnectedDeviceMarketplaceAction.Reload
                    }
                    // The state stays as it is until the reload effect moves it to Loading.
                    state
                } else {
                    ConnectedDeviceMarketplaceState.NavigateToOutcomeScreen(
                        action.provider.id.value,
                        action.provider.displayName,
                        action.provider.aggregator,
                        action.wasConnecting,
                        action.isConnected
                    )
                }
            }

            is ConnectedDeviceMarketplaceAction.BackClicked -> {
                ConnectedDeviceMarketplaceState.Closing
            }
        }

    private fun EffectBuilder<ConnectedDeviceMarketplaceAction>.loadData() {
        single {
            val data = externalDataProviderAuthRepo.getAvailableProviders()
            ConnectedDeviceMarketplaceAction.DataLoaded(data)
        }
    }

    /**
     * Matches the provider against authenticated step sources by id value. A missing match only
     * logs a warning, so the connection still counts as finished.
     */
    internal suspend fun selectAsStepSource(provider: ExternalDataProvider) {
        // No step sources for Health Connect
        if (provider.isHealthConnect) {
            return
        }

        val stepSourceToSelect = stepProviderRepo.getAuthenticatedStepSources().find {
            it.source.id.value == provider.id.value
        }?.source

        if (stepSourceToSelect == null) {
            NoomLogger.w("ConnectedDeviceMarketplaceReducer", "Provider $provider not found in authenticated step sources")
            return
        }

        stepProviderRepo.selectAsActiveStepSource(stepSourceToSelect)
    }

    private fun trackConnectionActionFinished(
        wasConnecting: Boolean,
        provider: ExternalDataProvider,
        isConnected: Boolean
    ) {
        if (wasConnecting) {
            if (!provider.isHealthConnect) {
                analyticsTracker.trackExternalIntegrationAuthorizeCompleted(provider, isConnected)
            }
        } else {
            // A deauthorization counts as successful when the provider is no longer connected,
            // hence the negation. Unlike authorization, Health Connect is not excluded here.
            analyticsTracker.trackExternalIntegrationDeauthorizeCompleted(provider, !isConnected)
        }
    }

    private fun trackConnectionActionStarted(
        isConnecting: Boolean,
        provider: ExternalDataProvider
    ) {
        // Health Connect is skipped only for the authorize-initiated event; deauthorize events are
        // sent for every provider.
        if (isConnecting) {
            if (!provider.isHealthConnect) {
                analyticsTracker.trackExternalIntegrationAuthorizeInitiated(provider)
            }
        } else {
            analyticsTracker.trackExternalIntegrationDeauthorizeInitiated(provider)
        }
    }
}
