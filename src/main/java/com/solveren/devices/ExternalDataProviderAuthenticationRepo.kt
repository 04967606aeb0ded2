package com.solveren.devices

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow

/**
 * Manages authenticating user content (via its ExternalDataProvider-compatible manager) so that
 * it's enrolled into a CompositeDataProvider for push to tracking service(s).
 *
 * External data repos (Google Fit, Validic, HealthKit, etc) reside in platform-specific code and
 * know how to authenticate with their services. This class takes the EDP-domain knowledge required
 * to identify the correct EDR and route authentication to that EDR.
 *
 * Note that some EDRs service more than one EDP. These EDRs must prune unsupported EDPs in
 * getAvailableProviders.
 */
interface ExternalDataProviderAuthenticationRepo {

    /**
     * The result is a Set, so providers equal by (id, aggregator, platform) collapse into one
     * entry.
     */
    suspend fun getAvailableProviders(): Set<ExternalDataProvider>

    /**
     * Authenticating and unauthenticating both report through the same Granted/Denied result.
     */
    suspend fun authenticate(
        provider: ExternalDataProvider,
        events: Flow<LifecycleEvent>,
        fragment: Fragment
    ): ExternalDataProviderAuthResult

    suspend fun unauthenticate(
        provider: ExternalDataProvider,
        events: Flow<LifecycleEvent>,
        fragment: Fragment
    ): ExternalDataProviderAuthResult
}
