/*
 * Links a user's external data sources through an aggregator's marketplace web page. A private
 * helper loads the user's source states with the stored access code and keeps only those whose ids
 * appear in a remotely configured set. The listing and status methods build on that helper.
 * Authentication opens the chosen source's marketplace page with a redirect parameter added, waits
 * for the next resume event, and then loads the connection state again. Unauthentication runs the
 * same flow.
 */
package com.solveren.devices

import androidx.fragment.app.Fragment
import com.solveren.account.AccessCodeRepo
import com.solveren.android.WebService
import com.solveren.android.showCustomTabOrWebView
import com.solveren.devices.steps.data.validic.ValidicSourceState
import com.solveren.devices.steps.data.validic.marketplaceUrl
import com.solveren.devices.steps.data.validic.isConnected
import com.solveren.logger.NoomLogger
import com.solveren.parameters.Parameters
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.solveren.devices.ExternalDataProvider.Aggregator.Validic
import com.solveren.devices.ExternalDataProvider.DataType.Steps
import com.solveren.devices.ExternalDataProvider.DataType.Weight
import com.solveren.devices.ExternalDataProvider.Platform.Web
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.JsonSetParameterWithDefaultKey
import com.solveren.parameters.parameter

class ValidicDataProviderAuthenticator @Inject constructor (
        private val validicApi: ValidicRetrofitApi,
        private val accessCodeRepo: AccessCodeRepo,
        private val webService: WebService,
        private val parameters: Parameters,
        private val redirector: ExternalDataProviderRedirect,
) : ExternalDataProviderAuthenticator {

    /**
     * Two requests run on the IO dispatcher. The first gets the marketplace URL and the second
     * loads that URL with format=json to get source states. A missing access code or any
     * IOException gives an empty list, never null.
     */
    private suspend fun getAllSupportedProvidersForUser() = withContext(Dispatchers.IO) {
        try {
            val token = accessCodeRepo.accessCode() ?: return@withContext null

            val marketplaceUrl = validicApi.marketplaceUrl(token.value).await().value.toString()

            val urlWithFormat = marketplaceUrl.uriWithParam("format", "json")

            val sources = validicApi.marketplaceSourceStates(urlWithFormat).await()
            sources.filter { it.source.id.value in parameters.supportedValidicSources() }
        } catch (error: IOException) {
            NoomLogger.log(error)
            null
        }
    } ?: emptyList()

    override suspend fun getAvailableProviders(): List<ExternalDataProvider> {
        return getAllSupportedProvidersForUser().map { it.toDataProvider() }
    }

    override suspend fun getAuthenticatedProviders(forDataType: ExternalDataProvider.DataType?): List<ExternalDataProvider> {
        // A data type other than Steps or Weight returns an empty list without any network call. A
        // null type means any type is accepted.
        if (forDataType != null && forDataType !in ValidicSupportedDataTypes) return emptyList()
        return getAllSupportedProvidersForUser().filter { it.isConnected }.map { it.toDataProvider() }
    }

    override suspend fun isAuthenticatedFor(id: DataProviderId): ExternalDataProviderAuthResult {
        // Each call loads the full list again, so the result reflects the server's state at that
        // moment.
        if (id in getAuthenticatedProviders(null).map { it.id }) return ExternalDataProviderAuthResult.Granted
        return ExternalDataProviderAuthResult.Denied
    }


    private suspend fun showMarketplaceFor(fragment: Fragment, source: ValidicSourceState) {
        val opensInChromeTab = parameters.opensInChromeTab

        // A marketplace URL that does not parse as an HTTP URL is shown unchanged, without
        // redirect_uri.
        var marketplaceUrl = source.marketplaceUrl.toHttpUrlOrNull()

        if (marketplaceUrl != null) {
            val redirectUri = redirector.redirectUri(ExternalDataProvider.Aggregator.Validic)
            marketplaceUrl = marketplaceUrl.newBuilder()
                .addEncodedQueryParameter("redirect_uri", redirectUri)
                .build()
        }

        val uri = marketplaceUrl?.toUri() ?: source.marketplaceUrl

        NoomLogger.d(TAG, "Showing marketplace for $source: $uri")

        // The parameter defaults to false, so the plain web view is used unless it is switched on
        // remotely.
        if (opensInChromeTab) {
            webService.showCustomTabOrWebView(uri, fragment.requireContext()).await()
        } else {
            webService.showWebView(uri, fragment.requireContext()).await()
        }
    }

    override suspend fun authenticate(
        id: DataProviderId,
        events: Flow<LifecycleEvent>,
        fragment: Fragment
    ): ExternalDataProviderAuthResult {
        // An id that is unknown or not in the supported set is denied at once, and no page is
        // opened.
        val provider = getAllSupportedProvidersForUser().firstOrNull { it.source.id.value == id.value }
            ?: return ExternalDataProviderAuthResult.Denied

        showMarketplaceFor(fragment, provider)

        // Wait until the user comes back to the app from the marketplace
        events.filterIsInstance<LifecycleEvent.Resume>().first()

        // Connection status is only checked after the user returns, so Granted depends on whether
        // linking was finished in the marketplace.
        return isAuthenticatedFor(id) ?: ExternalDataProviderAuthResult.Denied
    }

    /**
     * Disconnecting reuses the marketplace flow, so Granted here means the source still reports as
     * connected after the user returns.
     */
    override suspend fun unauthenticate(
        id: DataProviderId,
        events: Flow<LifecycleEvent>,
        fragment: Fragment
    ) = authenticate(id, events, fragment)
}

private const val TAG = "ValidicAuthenticator"

/**
 * The default is an empty set, so no source is supported until the parameter is configured.
 */
private val validicSourcesParameter =
  JsonSetParameterWithDefaultKey("supportedValidicSources", String::class.java, setOf())

internal val Parameters.opensInChromeTab
    by parameter(BooleanParameterKey("validicOpensInChromeTab", defaultValue = false))

/**
 * Configured ids are lowercased, but source ids are compared exactly as the server sends them.
 */
internal fun Parameters.supportedValidicSources() = get(validicSourcesParameter).map { it.lowercase() }

internal val ValidicSupportedDataTypes = setOf(Steps, Weight)

/**
 * Every provider is given both Steps and Weight, whatever the source, and is marked as
 * disconnectable in the app.
 */
internal fun ValidicSourceState.toDataProvider() =
  ExternalDataProvider(
    id = DataProviderId(source.id.value),
    displayName = source.displayName,
    logoUri = source.logoUrl,
    aggregator = Validic,
    platform = Web,
    dataTypes = ValidicSupportedDataTypes,
    isConnected = isConnected,
    isDisconnectableInApp = true,
  )

/**
 * The key and value are appended as they are, with no URL encoding.
 */
internal fun String.uriWithParam(key: String, value: String) =
  this + (if ('?' in this) '&' else '?') +
      "$key=$value"
