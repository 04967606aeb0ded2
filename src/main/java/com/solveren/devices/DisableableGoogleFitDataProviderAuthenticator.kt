/*
 * Puts a parameter gate in front of the Google Fit authenticator. Each method first waits for
 * LOGIN-scope parameters to initialize. If Google Fit is allowed, it forwards the call unchanged.
 * Otherwise it answers Denied or an empty list.
 */
package com.solveren.devices

import androidx.fragment.app.Fragment
import com.solveren.devices.steps.data.googlefit.isGoogleFitAllowed
import com.solveren.parameters.Parameters
import com.solveren.parameters.ProviderScope
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow

class DisableableGoogleFitDataProviderAuthenticator @Inject constructor(
	private val parameters: Parameters,
	authenticatorProvider: Provider<GoogleFitDataProviderAuthenticator>,
): ExternalDataProviderAuthenticator {

	/**
	 * The authenticator is created from the Provider only on the first allowed call, so it is
	 * never built while Google Fit stays disallowed.
	 */
	private val googleFitAuthenticator: GoogleFitDataProviderAuthenticator by lazy { authenticatorProvider.get() }

	override suspend fun authenticate(
		id: DataProviderId,
		events: Flow<LifecycleEvent>,
		fragment: Fragment,
	): ExternalDataProviderAuthResult {
		// The wait comes before the flag is read so the check sees initialized parameters, and the
		// flag is read again on every call.
		parameters.waitForInitialization(ProviderScope.LOGIN)
		return if (parameters.isGoogleFitAllowed) {
			googleFitAuthenticator.authenticate(id, events, fragment)
		} else {
			ExternalDataProviderAuthResult.Denied
		}
	}

	override suspend fun getAuthenticatedProviders(forDataType: ExternalDataProvider.DataType?): List<ExternalDataProvider> {
		parameters.waitForInitialization(ProviderScope.LOGIN)
		return if (parameters.isGoogleFitAllowed) {
			googleFitAuthenticator.getAuthenticatedProviders(forDataType)
		} else {
			// When disallowed, callers simply see no providers rather than an error.
			emptyList()
		}
	}

	override suspend fun getAvailableProviders(): List<ExternalDataProvider> {
		parameters.waitForInitialization(ProviderScope.LOGIN)
		return if (parameters.isGoogleFitAllowed) {
			googleFitAuthenticator.getAvailableProviders()
		} else {
			emptyList()
		}
	}

	override suspend fun isAuthenticatedFor(id: DataProviderId): ExternalDataProviderAuthResult {
		parameters.waitForInitialization(ProviderScope.LOGIN)
		return if (parameters.isGoogleFitAllowed) {
			googleFitAuthenticator.isAuthenticatedFor(id)
		} else {
			ExternalDataProviderAuthResult.Denied
		}
	}

	/**
	 * Even removal is refused when disallowed, so the authenticator is never reached.
	 */
	override suspend fun unauthenticate(
		id: DataProviderId,
		events: Flow<LifecycleEvent>,
		fragment: Fragment,
	): ExternalDataProviderAuthResult {
		parameters.waitForInitialization(ProviderScope.LOGIN)
		return if (parameters.isGoogleFitAllowed) {
			googleFitAuthenticator.unauthenticate(id, events, fragment)
		} else {
			ExternalDataProviderAuthResult.Denied
		}
	}

}
