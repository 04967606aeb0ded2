package com.solveren.devices

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * Manages authenticating user content (via its ExternalDataProvider-compatible manager) so that
 * it's enrolled into a CompositeDataProvider for push to tracking service(s).
 *
 * External data repos (Google Fit, Validic, HealthKit, etc) reside in platform-specific code
 * which has knowledge of how to authenticate with their services. This class takes the
 * EDP-domain knowledge required to identify the correct EDR and route authentication to that EDR.
 */
interface ExternalDataProviderAuthenticator {

    /**
     * The result is a List, unlike the repo's Set, so its type does not rule out duplicates.
     */
    suspend fun getAvailableProviders(): List<ExternalDataProvider>

    suspend fun getAuthenticatedProviders(
        forDataType: ExternalDataProvider.DataType? = null
    ): List<ExternalDataProvider>

    /**
     * Keyed by DataProviderId alone, although one id can appear as several ExternalDataProvider
     * instances across platforms.
     */
    suspend fun isAuthenticatedFor(id: DataProviderId): ExternalDataProviderAuthResult

    suspend fun authenticate(
        id: DataProviderId,
        events: Flow<LifecycleEvent>,
        fragment: Fragment
    ): ExternalDataProviderAuthResult

    suspend fun unauthenticate(
        id: DataProviderId,
        events: Flow<LifecycleEvent>,
        fragment: Fragment
    ): ExternalDataProviderAuthResult
}
