/*
 * Combines the step providers from every injected authenticator into one list, caches that list in
 * a state flow, and stores the active step source through an Rx-based state service. Listing
 * sources always refetches and overwrites the cache, while resolving the active source reuses the
 * cache and fetches only when it is empty. Both selection paths log failures and swallow them, so
 * callers never see an exception from them.
 */
package com.solveren.devices.connecteddevices

import com.solveren.devices.ExternalDataProvider
import com.solveren.devices.ExternalDataProviderAuthenticator
import com.solveren.devices.StepProviderRepo
import com.solveren.devices.steps.DisplayableStepSource
import com.solveren.devices.steps.StepSource
import com.solveren.devices.steps.StepSourceId
import com.solveren.devices.steps.StepSourceStateService
import com.solveren.logger.NoomLogger

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirstOrNull

internal class StepProviderRepoImpl @Inject constructor(
    private val authenticators: Map<ExternalDataProvider.Aggregator, @JvmSuppressWildcards ExternalDataProviderAuthenticator>,
    private val stepSourceStateService: StepSourceStateService
) : StepProviderRepo {

    /**
     * Cache of the last fetched providers, written only by getAuthenticatedStepSources. An empty
     * list also means the providers have not been fetched yet, so when no provider is
     * authenticated, every active-source lookup fetches again.
     */
    private val stepProviders = MutableStateFlow<List<ExternalDataProvider>>(emptyList())

    override suspend fun getActiveStepSource(): DisplayableStepSource? {
        val current = stepSourceStateService.get().awaitFirstOrNull()?.orNull()
        // Ensure we have the step providers. If we don't, populate it
        if (stepProviders.value.isEmpty()) {
            getAuthenticatedStepSources()
        }
        // A stored source whose id no longer appears among the providers resolves to null, for
        // example after its provider stops being authenticated.
        return current?.let { state ->
            stepProviders.value.firstOrNull { it.id.value == state.source.id.value }?.toDisplayableStepSource()
        }
    }

    override suspend fun getAuthenticatedStepSources(): List<DisplayableStepSource> {
        val providers = authenticators.values.flatMap {
            it.getAuthenticatedProviders(ExternalDataProvider.DataType.Steps)
        }.also {
            stepProviders.value = it
        }
        return providers.map { it.toDisplayableStepSource() }
    }

    override suspend fun selectAsActiveStepSource(source: StepSource) {
        runCatching {
            stepSourceStateService.set(source).await()
        }.onFailure {
            NoomLogger.log(it)
        }
    }

    override suspend fun selectAsActiveStepSource(stepsSourceId: StepSourceId) {
        runCatching {
            val sources = getAuthenticatedStepSources()
            // A missing id throws inside runCatching, so the error is only logged and the stored
            // source stays unchanged.
            val source = sources.firstOrNull { it.source.id == stepsSourceId }
                ?.source
                ?: error(
                    "Steps source with ID '$stepsSourceId' could not be found in the available sources: $sources"
                )
            selectAsActiveStepSource(source)
        }.onFailure {
            NoomLogger.log(it)
        }
    }

}
