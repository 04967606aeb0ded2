/*
 * Routes connect, disconnect and provider-listing requests to authenticators injected as a map
 * keyed by Aggregator. Connect and disconnect pick the authenticator for the provider's aggregator
 * and pass on only the provider's id. When no authenticator is registered for that aggregator, an
 * error is logged and a fixed result is returned instead of throwing. Listing merges every
 * authenticator's providers into one set.
 */
package com.solveren.devices.connecteddevices

import androidx.fragment.app.Fragment

import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProvider.Aggregator
import com.solveren.devices.ExternalDataProviderAuthResult
import com.solveren.devices.ExternalDataProviderAuthenticationRepo
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.LifecycleEvent
import com.solveren.logger.NoomLogger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

private const val TAG = "ExternalDataProviderAuthenticationRepo"

@Singleton
class ExternalDataProviderAuthenticationRepoImpl @Inject internal constructor(
  private val authenticators: Map<Aggregator, @JvmSuppressWildcards ExternalDataProviderAuthenticator>,
) : ExternalDataProviderAuthenticationRepo {

  override suspend fun authenticate(
    provider: ExternalDataProvider,
    events: Flow<LifecycleEvent>,
    fragment: Fragment,
  ) =
    authenticators[provider.aggregator]
      ?.authenticate(id = provider.id, events = events, fragment = fragment)
      .also { result ->
        if (result == null) {
          NoomLogger.e(TAG, "No aggregator found for provider $provider")
        }
      }
      // Without an authenticator the provider cannot be connected.
      ?: ExternalDataProviderAuthResult.Denied

  /**
   * Authenticators are queried one after another in map order. The set drops any provider that is
   * reported twice, and an empty map gives an empty set.
   */
  override suspend fun getAvailableProviders() =
    authenticators.values.fold(mutableSetOf<ExternalDataProvider>()) { acc, authenticator ->
      authenticator.getAvailableProviders().run(acc::addAll)
      // fold carries forward whatever the lambda returns, so the same set must be handed back.
      acc
    }

  override suspend fun unauthenticate(
    provider: ExternalDataProvider,
    events: Flow<LifecycleEvent>,
    fragment: Fragment,
  ) =
    authenticators[provider.aggregator]
      ?.unauthenticate(id = provider.id, events = events, fragment = fragment)
      .also { result ->
        if (result == null) {
          NoomLogger.e(TAG, "No aggregator found for provider $provider")
        }
      }
      // Without an authenticator the provider is not connected, so there is nothing to undo.
      ?: ExternalDataProviderAuthResult.Granted
}
