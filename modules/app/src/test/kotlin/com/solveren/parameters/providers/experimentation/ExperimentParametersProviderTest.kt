package com.solveren.parameters.providers.experimentation

import com.solveren.experiment.ExperimentApi
import com.solveren.experiment.ExperimentPayload
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.providers.InitializationState.INITIALISED
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

/**
 * The experiments' part of the parameters that the launch after a log-in waits on: initialising for a
 * new user clears the stored experiments and fetches them; the store's watcher may see that clear
 * only after the fetch has marked the provider initialised.
 */
class ExperimentParametersProviderTest {
    private val stored = MutableSharedFlow<CachedExperiment?>()
    private var saved: CachedExperiment? = null
    private val cache = object : ExperimentCache {
        override suspend fun isOutdated() = true
        override fun loadExperiments(): Flow<CachedExperiment?> = stored
        override suspend fun saveExperiments(cacheId: String, payload: ExperimentPayload) {
            saved = CachedExperiment(cacheId, payload)
        }
        override suspend fun markAsOutdated() {}
        override suspend fun clearExperiments() {}
    }
    private val api = object : ExperimentApi {
        override suspend fun getExperimentDefinition(accessCode: String) = Response.success(ExperimentPayload())
    }

    @Test
    fun theStoreClearedLateLeavesTheImportanceScopesInitialised() = runBlocking {
        val provider = ExperimentParametersProvider(Moshi.Builder().build(), api, flowOf("ac"), cache, CoroutineScope(Dispatchers.Unconfined))
        provider.initialize(ImportanceScope.Foreground, "ac:PROGRAM")
        // The store's own changes reach the watcher now: the clear, then the experiments saved.
        stored.emit(null)
        stored.emit(saved)

        val state = provider.state.value
        assertEquals(listOf(INITIALISED, INITIALISED, INITIALISED),
            listOf(state[ProviderScope.LOGIN], state[ImportanceScope.Foreground], state[ImportanceScope.Background]))
    }
}
