/*
 * Supplies parameter values from a server-side experiment definition. A cached payload, mirrored
 * into a state flow, answers get and containsKey synchronously, while initialize and forceUpdate
 * fetch with retry and write to the cache. The cache flow drives LOGIN readiness, initialize
 * drives the importance scopes, and get returns null until a payload has been mirrored. Keys are
 * routed as follows: four fixed names decode dedicated JSON fields, feature keys test
 * clientFeatures, and every other key reads an experiment's variation.
 */
package com.solveren.parameters.providers.experimentation

import android.content.Context
import com.solveren.coroutines.ExponentialBackoff
import com.solveren.coroutines.withRetry
import com.solveren.experiment.ExperimentApi
import com.solveren.experiment.ExperimentPayload
import com.solveren.experiment.storage.ExperimentJsonStorage
import com.solveren.logger.NoomLogger
import com.solveren.parameters.FeatureParameterKey
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import com.solveren.parameters.ProviderScope
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.parameters.providers.utils.fromJson
import com.solveren.system.Clock
import com.squareup.moshi.Moshi
import java.io.Closeable
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

public class ExperimentParametersProvider(
        private val moshi: Moshi,
        private val experimentApi: ExperimentApi,
        private val accessCodeFlow: Flow<String?>,
        private val cache: ExperimentCache,
        scope: CoroutineScope
) : ParametersProvider {

    /**
     * Builds the default ExperimentCacheImpl over the given storage.
     */
    public constructor(
            moshi: Moshi,
            experimentApi: ExperimentApi,
            accessCodeFlow: Flow<String?>,
            context: Context,
            clock: Clock,
            scope: CoroutineScope,
            storage: ExperimentJsonStorage
    ) : this(
            moshi = moshi,
            experimentApi = experimentApi,
            accessCodeFlow = accessCodeFlow,
            cache = ExperimentCacheImpl(moshi, context, clock, storage),
            scope = scope
    )

    /**
     * All three scopes start NOT_INITIALISED; the cache flow moves LOGIN and initialize moves the
     * importance scopes.
     */
    override val state: MutableStateFlow<Map<ParameterScope, InitializationState>> = MutableStateFlow(mapOf(
            ProviderScope.LOGIN to InitializationState.NOT_INITIALISED,
            ImportanceScope.Foreground to InitializationState.NOT_INITIALISED,
            ImportanceScope.Background to InitializationState.NOT_INITIALISED,
    ))

    /**
     * Names sent to payloadFromJson instead of the experiments list; each one needs a branch
     * there, or its lookup is logged and returns null.
     */
    private val staticParameterNames = setOf(
            "npsDialogDefinition",
            "trackerConfiguration",
            "csatDialogDefinition",
            "curriculumDefinition",
    )

    /**
     * This mirrors the cache. A non-null payload marks LOGIN initialised and null de-initialises it;
     * the importance scopes are left to initialize, since a null written by another user of the
     * storage may land after initialize has marked them.
     * Eager sharing starts collecting at construction, and the value stays null until the cache
     * emits.
     */
    private val payload = cache.loadExperiments()
            .onEach { data ->
                if (data != null) {
                    state.init(ProviderScope.LOGIN)
                } else {
                    state.deinit(ProviderScope.LOGIN)
                }
            }
            .stateIn(
                    scope = scope,
                    started = SharingStarted.Eagerly,
                    initialValue = null,
            )

    /**
     * A null cacheId leaves all state untouched. For example, with "a" cached, a Background call
     * with "a" marks Background at once and does not fetch, while a call with "b" clears the
     * cache, deinits, and fetches before marking both importance scopes.
     */
    override suspend fun initialize(importance: ImportanceScope, cacheId: String?) {
        if (cacheId == null) return
        // Just after construction the mirrored value may still be null, which makes any id look
        // changed.
        val isSameCacheId = cacheId == payload.value?.cacheId
        // If same cache Id we can immediately initialise the experiment
        if (isSameCacheId) {
            state.init(ImportanceScope.Background)
        } else {
            // If cacheId changes we clear the cache and de-init
            cache.clearExperiments()
            state.deinit()
        }
        // Fetches when the importance is at or above Foreground, or whenever the id changed.
        if (importance >= ImportanceScope.Foreground || !isSameCacheId) {
            // Retry as long as the fetch reports a failure
            withRetry(backoff = ExponentialBackoff(10.seconds), retryWhen = { !it }) { fetchExperiments(cacheId) }
            // Set once the retry loop returns; a fetch that short-circuits because there is no
            // access code or the cache is current also counts as success.
            state.init(ImportanceScope.Foreground, ImportanceScope.Background)
        }
    }

    /**
     * @return `true` means that fetch was successful
     */
    private suspend fun fetchExperiments(cacheId: String): Boolean {
        // One current access code is read; with none, the cache is cleared and true ends any retry
        // loop without a network call.
        val accessCode = accessCodeFlow.first()
        if (accessCode == null) {
            cache.clearExperiments()
            return true
        }
        return try {
            // The network call is skipped while storage holds up-to-date JSON; forceUpdate marks
            // the cache outdated to get past this.
            if (!cache.isOutdated()) {
                // All good
                return true
            }
            val response = experimentApi.getExperimentDefinition(accessCode)
            when {
                response.isSuccessful -> {
                    cache.saveExperiments(cacheId, response.body()!!)
                    true
                }
                // A 404 is treated as having no experiments, so an empty payload is cached and the
                // fetch succeeds.
                response.code() == NOT_FOUND -> {
                    cache.saveExperiments(cacheId, ExperimentPayload())
                    true
                }
                else -> false
            }
        } catch (e: IOException) {
            // Only IOException is turned into a retryable failure; any other exception propagates
            // out of fetchExperiments.
            false
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> getParameterForExperiment(parametersKey: ParameterKey<T>): T? {
        return try {
            // Takes the variation of the first experiment with a matching name. T is erased, so
            // as? T does no real type check here, and a mismatch shows up only where the caller
            // uses the value.
            payload.value?.payload?.experiments?.firstOrNull { it.name == parametersKey.name }
                    ?.variation as? T
                    ?: return null
        } catch (e: Exception) {
            handleException(IllegalArgumentException("Experiment supports only String parameters", e))
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> getParameterForFeature(parameterKey: FeatureParameterKey): T? {
        return try {
            // Gives true or false for whether the feature name is listed, or null when there is no
            // payload or no clientFeatures.
            payload.value?.payload?.clientFeatures
                    ?.contains((parameterKey).name) as? T
                    ?: return null
        } catch (e: Exception) {
            handleException(IllegalArgumentException("FeatureParameterKey is unknown", e))
            null
        }
    }

    private fun <T : Any?> getParameterForStaticName(parameterKey: ParameterKey<T>): T? {
        return try {
            // A decode failure or an unknown name is logged and becomes null, so a bad field looks
            // the same as an absent one.
            payloadFromJson(parameterKey)
        } catch (e: Exception) {
            handleException(IllegalArgumentException("Parameter has wrong type in the ExperimentDefinition", e))
            null
        }
    }

    private fun handleException(e: Exception) {
        NoomLogger.log(e)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any?> payloadFromJson(parametersKey: ParameterKey<T>): T? {
        val payload = payload.value?.payload ?: return null
        val key = parametersKey as ParameterKey<Any>
        // csatDialogDefinition falls back to npsDialogDefinition when its own field decodes to
        // null.
        return when (parametersKey.name) {
            "npsDialogDefinition" -> moshi.fromJson(payload.npsDialogDefinition, key)
            "trackerConfiguration" -> moshi.fromJson(payload.trackerConfiguration, key)
            "curriculumDefinition" -> moshi.fromJson(payload.curriculumDefinition, key)
            "csatDialogDefinition" -> moshi.fromJson(payload.csatDialogDefinition, key)
                    ?: moshi.fromJson(payload.npsDialogDefinition, key)
            else -> throw IllegalArgumentException("Unknown static parameter name")
        } as T?
    }

    /**
     * Does nothing until a payload has been mirrored, because its cache id is needed for the save.
     * Otherwise it marks the cache outdated so the fetch cannot short-circuit, closes the API if
     * it is Closeable, and retries with a backoff starting at 1 second.
     */
    override suspend fun forceUpdate() {
        val cacheId = payload.value?.cacheId ?: return
        cache.markAsOutdated()
        (experimentApi as? Closeable)?.close()
        // Retry as long as the fetch reports a failure
        withRetry(backoff = ExponentialBackoff(1.seconds), retryWhen = { !it }) { fetchExperiments(cacheId) }
    }

    /**
     * The order matters: a FeatureParameterKey that carries a static name is decoded as JSON, not
     * checked against clientFeatures.
     */
    override fun <T> get(parametersKey: ParameterKey<T>): T? {
        return if (parametersKey.name in staticParameterNames) {
            @Suppress("UNCHECKED_CAST")
            getParameterForStaticName(parametersKey)
        } else if (parametersKey is FeatureParameterKey) {
            getParameterForFeature(parametersKey)
        } else {
            @Suppress("UNCHECKED_CAST")
            getParameterForExperiment(parametersKey)
        }
    }

    /**
     * Static names and any FeatureParameterKey count as present even before a payload loads; other
     * keys need a matching experiment.
     */
    override fun containsKey(parameterKey: ParameterKey<*>): Boolean {
        return parameterKey.name in staticParameterNames
                || parameterKey is FeatureParameterKey
                || payload.value?.payload?.experiments?.any { it.name == parameterKey.name } == true
    }
}

/**
 * The HTTP status that is cached as an empty definition rather than retried.
 */
private const val NOT_FOUND = 404
