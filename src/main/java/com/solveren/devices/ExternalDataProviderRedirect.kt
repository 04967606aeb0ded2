package com.solveren.devices

/**
 * Interface for platforms needing to specify redirect URIs (such as Validic/Android).
 *
 * NOTE: No additional redirect URIs should be added unless:
 *
 * 1. There is an underlying limitation that requires more than one platform to have their own
 *      redirect URI (eg externally hosted web content).
 * 2. There is a new ExternalDataProvider.Aggregator added to indicate a new service.
 * PLEASE USE THOUGHTFULLY.
 */
fun interface ExternalDataProviderRedirect {
    /**
     * There is one URI per Aggregator, with no platform argument, so every platform for an
     * aggregator gets the same redirect.
     */
    fun redirectUri(source: ExternalDataProvider.Aggregator): String
}
