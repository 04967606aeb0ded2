/*
 * Serves boolean feature flags to the parameters system from a local cache that a network fetch
 * refills. The cache's flow is collected from construction into an in-memory value, which
 * containsKey and get read without suspending. initialize uses the stored cacheId to decide
 * whether to trust that cache, then fetches with retries, and forceUpdate refetches for the cached
 * cacheId. A fetch only writes to the cache, so readers see new flags once the cache emits them.
 * The state flow tracks readiness per scope and is updated both by that collection and by
 * initialize.
 */
package com.solveren.parameters.providers.noom.featureflags

import android.content.Context
import com.solveren.contracts.android.feature_flags.FeatureFlagKeyProto
import com.solveren.contracts.android.feature_flags.GetMobileFlagsRequestProto
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.logger.NoomLogger
import com.solveren.parameters.BooleanParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.util.coroutines.awaitWithTimeoutOrNull
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The default initAwaitable is already complete, so without one the fetch never waits on it.
 */
public class NoomFeatureFlagsProvider(
    private val featureFlagKeys: List<FeatureFlagKeyProto>,
    private val providerScope: ProviderScope,
    private val configurationApi: NoomFeatureFlagsApi,
    private val identifierProviderFlow: Flow<String?>,
    private val cache: NoomFeatureFlagsCache,
    scope: CoroutineScope,
    private val initAwaitable: Deferred<Unit> = CompletableDeferred(Unit)
) : ParametersProvider {

    /**
     * Builds the cache itself as a NoomFeatureFlagsCacheImpl keyed by uniqueCacheIdentifier, so
     * two providers with different identifiers keep separate caches.
     */
    public constructor(
        featureFlagKeys: List<FeatureFlagKeyProto>,
        providerScope: ProviderScope,
        configurationApi: NoomFeatureFlagsApi,
        identifierProviderFlow: Flow<String?>,
        uniqueCacheIdentifier: String,
        context: Context,
        scope: CoroutineScope,
        initAwaitable: Deferred<Unit> = CompletableDeferred(Unit)
    ) : this(
        featureFlagKeys,
        providerScope,
        configurationApi,
        identifierProviderFlow,
        NoomFeatureFlagsCacheImpl(context, uniqueCacheIdentifier),
        scope,
        initAwaitable
    )

    /**
     * Every scope starts NOT_INITIALISED and is moved by the init and deinit calls in the
     * collector and in initialize.
     */
    public override val state: MutableStateFlow<Map<ParameterScope, InitializationState>> = MutableStateFlow(
        mapOf(
            providerScope to InitializationState.NOT_INITIALISED,
            ImportanceScope.Foreground to InitializationState.NOT_INITIALISED,
            ImportanceScope.Background to InitializationState.NOT_INITIALISED
        )
    )

    /**
     * Collected from construction, and null until the cache emits. Each emission sets the state:
     * non-null flags mark providerScope initialised once they are the value, and null resets it
     * before the value is gone; the importance scopes are left to initialize, since the null of its
     * own clear may land after initialize has marked them.
     */
    private val cachedFeatureFlagsFlow = MutableStateFlow<CachedFeatureFlags?>(null).also { flags ->
        cache.loadFeatureFlags()
            .onEach {
                if (it != null) {
                    flags.value = it
                    state.init(providerScope)
                } else {
                    state.deinit(providerScope)
                    flags.value = null
                }
            }.launchIn(scope)
    }

    /**
     * A null cacheId returns at once, leaving the cache, the state and the network untouched.
     */
    override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
        if (cacheId == null) return
        // Only the cache's first emission is read, and a missing cache counts as a mismatch
        // because its null cacheId never equals a non-null one.
        val isCacheExists = cacheId == cache.loadFeatureFlags().first()?.cacheId
        if (isCacheExists) {
            state.init(ImportanceScope.Background)
        } else {
            // A cache stored under another cacheId is cleared before anything is fetched, so its
            // flags are not served for the new one.
            cache.clearFeatureFlags()
            state.deinit()
        }
        // This relies on ImportanceScope ordering. Background with a matching cache skips the
        // network, Foreground with a matching cache refreshes it, and a missing or mismatched
        // cache is always fetched.
        if (importance >= ImportanceScope.Foreground || !isCacheExists) {
            // A false result from fetchConfiguration asks for another attempt, and a true one ends
            // the retries.
            withRetry(
                backoff = ExponentialBackoff(initialDelay = 10.seconds),
                retryWhen = { !it },
            ) { fetchConfiguration(cacheId) }
            // Both importance scopes are marked only after the retry loop returns.
            state.init(ImportanceScope.Foreground, ImportanceScope.Background)
        }
    }

    /**
     * A true result means retrying cannot help: the request succeeded, or there is no identifier.
     * A false result means the request failed and may be retried.
     */
    private suspend fun fetchConfiguration(cacheId: String): Boolean {
        val identifier = identifierProviderFlow.first()
        // With no identifier the cache is emptied and true stops the retries instead of polling
        // for one.
        if (identifier == null) {
            cache.clearFeatureFlags()
            return true
        }
        try {
            initAwaitable.awaitWithTimeoutOrNull(5.seconds) {
                NoomLogger.e(
                    "NoomFeatureFlag",
                    "Timed out waiting for Experiment Gate to complete"
                )
            }
            NoomLogger.i(
                "NoomFeatureFlag",
                "Making a request to fetch Feature Flags with identifier: $identifier"
            )
            val body = GetMobileFlagsRequestProto.Body(featureFlagKeys)
            val response = configurationApi.getFeatureFlags(identifier, body)
            // A non-successful HTTP response returns false, so the caller's backoff applies.
            if (!response.isSuccessful) return false
            val featureFlagResponse = response.body()
            // An empty body is logged but still returns true, which keeps the existing cache and
            // does not retry.
            if (featureFlagResponse != null) {
                cache.saveFeatureFlags(cacheId, featureFlagResponse)
            } else {
                NoomLogger.e(
                    "FeatureFlagsResponse",
                    "FeatureFlags response should not be null"
                )
            }

            return true
        } catch (e: IOException) {
            return false
        }
    }

    override fun containsKey(parameterKey: ParameterKey<*>): Boolean {
        // Only boolean keys can be present, so any other key type answers false before the cache
        // is read.
        if (parameterKey !is BooleanParameterKey) return false
        val featureKey = FeatureFlagKeyProto.Value.values.find { it.name == parameterKey.name }

        // The unlisted-flag check is only wrapped in a lambda here and is not invoked.
        featureKey
            ?.let {
                {
                    if (
                        !NoomFeatureFlagsParameters.getAllActiveFeatureFlags().contains(FeatureFlagKeyProto(it))
                    ) {
                        NoomLogger.e(
                            "NoomFeatureFlag",
                            "Feature flag ${it.name} is accessed in the code but is not listed in ACTIVE_FEATURE_FLAGS or ACTIVE_FEATURE_FLAGS_ACCESSIBLE_TO_ANONYMOUS_CLIENT, " +
                                "This flag will not be fetched from the backend."
                        )
                    }
                }
            }

        // Before the cache's first non-null emission, and after it emits null, every key reports
        // absent.
        val featureFlagsPayload =
            cachedFeatureFlagsFlow.value?.payload ?: return false

        return featureFlagsPayload.containsKey(parameterKey.name)
    }

    override suspend fun forceUpdate() {
        // Without cached flags there is no cacheId to refetch for, so nothing happens.
        val identifier = cachedFeatureFlagsFlow.value?.cacheId ?: return
        // Unlike initialize, this gives up after 3 attempts, starting from a 1-second delay.
        withRetry(
            backoff = ExponentialBackoff(initialDelay = 1.seconds),
            maxAttempts = 3,
            retryWhen = { !it },
        ) { fetchConfiguration(identifier) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(parametersKey: ParameterKey<T>): T? {
        val featureFlagsPayload = cachedFeatureFlagsFlow.value?.payload ?: return null
        // The cast is unchecked, so a stored value of another type only fails where the caller
        // uses it as T.
        return featureFlagsPayload[parametersKey.name] as T?
    }

    @InternalParametersApi
    override fun getAvailableParameters(): List<ParameterKey<out Any>> {
        // Keys whose value has a null name are dropped rather than turned into parameter keys.
        return featureFlagKeys.mapNotNull { BooleanParameterKey(it.value.name ?: return@mapNotNull null) }
    }

    public companion object {

        const val AUTHENTICATED_PROVIDER_UNIQE_CACHE_ID = "noom_feature_flags_preferences"
        const val ANONYMOUS_PROVIDER_UNIQE_CACHE_ID = "anonymous_noom_feature_flags_preferences"
    }
}
