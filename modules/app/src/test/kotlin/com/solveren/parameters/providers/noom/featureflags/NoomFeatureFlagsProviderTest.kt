package com.solveren.parameters.providers.noom.featureflags

import com.solveren.contracts.android.feature_flags.EvaluateFlagsResponseProto
import com.solveren.contracts.android.feature_flags.GetMobileFlagsRequestProto
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.providers.InitializationState.INITIALISED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.util.concurrent.Executor

/**
 * The feature flags' part of the parameters that the launch after a log-in waits on: initialising for
 * a new user fetches and saves the flags, then marks the importance scopes initialised, while the
 * store's watcher, on a thread of its own, marks the provider's scope as the saved flags reach it.
 */
class NoomFeatureFlagsProviderTest {
    private val api = object : NoomFeatureFlagsApi {
        override suspend fun getFeatureFlags(accessCode: String, request: GetMobileFlagsRequestProto.Body) =
            Response.success(EvaluateFlagsResponseProto())
    }

    @Test
    fun theSavedFlagsSeenMeanwhileLeaveEveryScopeInitialised() = runBlocking {
        // The two marks land close together; each round gives them another chance to cross.
        repeat(3000) {
            val stored = MutableStateFlow<CachedFeatureFlags?>(null)
            val cache = object : NoomFeatureFlagsCache {
                override fun loadFeatureFlags() = stored
                override suspend fun saveFeatureFlags(cacheId: String, payload: EvaluateFlagsResponseProto) {
                    stored.value = CachedFeatureFlags(cacheId, emptyMap())
                }
                override suspend fun clearFeatureFlags() {
                    stored.value = null
                }
            }
            val scope = CoroutineScope(Dispatchers.Default)
            val provider = NoomFeatureFlagsProvider(emptyList(), ProviderScope.LOGIN, api, flowOf("ac"), cache, scope)
            provider.initialize(ImportanceScope.Foreground, "ac:PROGRAM")
            withTimeoutOrNull(5_000) { provider.state.first { it[ProviderScope.LOGIN] == INITIALISED } }
            scope.cancel()

            val state = provider.state.value
            assertEquals("round $it", listOf(INITIALISED, INITIALISED, INITIALISED),
                listOf(state[ProviderScope.LOGIN], state[ImportanceScope.Foreground], state[ImportanceScope.Background]))
        }
    }

    @Test
    fun theUsersCachedFlagsAreKeptWhenInitialisedBeforeTheWatcherRuns() = runBlocking {
        val stored = MutableStateFlow<CachedFeatureFlags?>(CachedFeatureFlags("ac:PROGRAM", mapOf("someFlag" to true)))
        val cache = object : NoomFeatureFlagsCache {
            override fun loadFeatureFlags() = stored
            override suspend fun saveFeatureFlags(cacheId: String, payload: EvaluateFlagsResponseProto) {
                stored.value = CachedFeatureFlags(cacheId, emptyMap())
            }
            override suspend fun clearFeatureFlags() {
                stored.value = null
            }
        }
        // The store's watcher is started on a thread that has not run it yet.
        val scope = CoroutineScope(Executor { }.asCoroutineDispatcher())
        val provider = NoomFeatureFlagsProvider(emptyList(), ProviderScope.LOGIN, api, flowOf("ac"), cache, scope)
        provider.initialize(ImportanceScope.Background, "ac:PROGRAM")

        assertEquals(mapOf("someFlag" to true), stored.value?.payload)
    }
}
