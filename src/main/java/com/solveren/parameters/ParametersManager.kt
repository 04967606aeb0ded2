/*
 * Gathers parameter values from an ordered list of providers and tracks when each scope they serve
 * has finished initializing. The combined state flow merges every provider's per-scope states, and
 * observe and waitForInitialization suspend on it until the requested scopes report INITIALISED.
 * Calling initialize(importance) starts a collector that reacts to each new non-null cache id or
 * raised importance by initializing all providers in parallel. Synchronous reads go through an
 * in-memory cache, which is cleared when the cache id changes and after refreshParameters.
 * refreshParameters also emits a refresh signal so that observers subscribe to their providers
 * again.
 */
package com.solveren.parameters

import android.content.Context
import com.solveren.coroutines.logEvents
import com.solveren.logger.NoomLogger
import com.solveren.parameters.providers.InitializationState
import com.solveren.parameters.providers.ParametersProvider
import com.solveren.parameters.providers.mergeStates
import com.solveren.phoenix.restartProcess
import com.solveren.util.collections.filterKeysIn
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Provider order matters: every lookup uses the first provider whose containsKey is true, so
 * earlier providers shadow later ones for the same key.
 */
class ParametersManager(
    internal val parameterProviders: List<ParametersProvider>,
    private val cacheIdFlow: Flow<String?>,
    private val scope: CoroutineScope,
) : Parameters {

    /**
     * Holds the cache id that the cached values belong to. It stays null until the first
     * initialization completes, so recording the first id never clears the cache.
     */
    private var parametersCacheId: String? = null

    private val parametersCache = mutableMapOf<ParameterKey<*>, Any?>()

    private val _importance = MutableStateFlow<ImportanceScope?>(null)
    /**
     * filterNotNull keeps the initialization collector idle until requestImportance has stored a
     * value.
     */
    private val currentImportance: Flow<ImportanceScope> = _importance.filterNotNull()

    /**
     * Each scope's states are grouped across all providers that report it and merged with
     * mergeStates, so a scope that no provider reports is absent from the map rather than
     * NOT_INITIALISED. Eager sharing starts collecting at construction. The seed value marks
     * LOGIN, LOGOUT and Background as NOT_INITIALISED until the first combined map arrives.
     */
    val state = combine(
        parameterProviders
            .map {
                it.state.logEvents(tag = "Parameters", prefix = "State of p=${it.javaClass.simpleName}:")
            }
    ) { providerFlows ->
        val allScopes: Map<ParameterScope, List<InitializationState>> = providerFlows
            .asSequence()
            .flatMap { it.asSequence() }
            .groupBy(
                { it.key },
                { it.value }
            )
        allScopes
            .map { (scope, states) ->
                scope to states.mergeStates()
            }
            .toMap()
    }
        .distinctUntilChanged()
        .logEvents(tag = "Parameters", prefix = "Combined states:")
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            mapOf<ParameterScope, InitializationState>(
                ProviderScope.LOGIN to InitializationState.NOT_INITIALISED,
                ProviderScope.LOGOUT to InitializationState.NOT_INITIALISED,
                ImportanceScope.Background to InitializationState.NOT_INITIALISED
            )
        )
    /**
     * With a replay of one and DROP_OLDEST, tryEmit always succeeds and each new subscriber
     * receives the latest signal at once.
     */
    private val refreshTrigger = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    init {
        // Seeds the replay cache so the transformLatest in observe fires immediately on first
        // subscription instead of waiting for a refresh.
        refreshTrigger.tryEmit(Unit)
    }

    fun initialize(importance: ImportanceScope) {
        NoomLogger.d(
            "Parameters-PT-965",
            "Initialize for importance: $importance"
        )
        requestImportance(importance)

        // Pairs the latest non-null cache id with the current importance, and distinctUntilChanged
        // skips a pair equal to the previous one, such as the same id at the same importance.
        // onEach suspends collection until all providers finish initializing. Each call launches
        // another collector in scope.
        combine(
            cacheIdFlow
                .logEvents(tag = "Parameters-PT-965-$importance", prefix = "Cache ID:")
                .filterNotNull(),
            currentImportance,
            ::Pair
        )
            .distinctUntilChanged()
            .onEach { (cacheId, importance) ->
                initialize(importance, cacheId)
            }
            .launchIn(scope)
    }

    override fun <T : Any> get(parameterKey: ParameterKey<T>, cacheAllowed: Boolean): T? {
        return getInternal(parameterKey = parameterKey, cacheAllowed = cacheAllowed)
    }

    override fun <T : Any> get(
        parameterKey: ParameterWithDefaultKey<T>,
        cacheAllowed: Boolean,
    ): T {
        // A key that no provider contains, a null from the provider, or a cached null all fall
        // back to the key's default value.
        return getInternal(parameterKey = parameterKey, cacheAllowed = cacheAllowed)
            ?: parameterKey.defaultValue
    }

    @ExperimentalParametersApi
    override fun <T : Any> observe(parameterKey: ParameterKey<T>, vararg scopes: ParameterScope) = flow {
        waitForInitialization(*scopes)
        // On every refresh signal, transformLatest cancels the current provider flow and
        // subscribes again, so observers read from updated providers after refreshParameters. A
        // key that no provider contains emits a single null.
        emitAll(
            refreshTrigger.transformLatest {
                val flow =
                    parameterProviders.firstOrNull { it.containsKey(parameterKey) }?.observe(
                        parameterKey
                    ) ?: flowOf(null)
                emitAll(flow)
            }
        )
    }

    @ExperimentalParametersApi
    override fun <T : Any> observe(
        parameterKey: ParameterWithDefaultKey<T>,
        vararg scopes: ParameterScope,
    ) = flow {
        waitForInitialization(*scopes)
        emitAll(
            refreshTrigger.transformLatest {
                val flow =
                    parameterProviders.firstOrNull { it.containsKey(parameterKey) }?.observe(
                        parameterKey
                    )?.filterNotNull()?.onEmpty {
                        emit(parameterKey.defaultValue)
                    } ?: flowOf(parameterKey.defaultValue)
                emitAll(flow)
            }
        )
    }

    private fun Flow<Unit>.withDebug(allScopes: Set<ParameterScope>): Flow<Unit> {
        return this
    }

    private fun withDebugWaitingForProviders(allScopes: Set<ParameterScope>): Map<String, Map<ParameterScope, InitializationState>> {
        return parameterProviders
            .filter {
                it.state
                    .value
                    .containsUninitialized(allScopes)
            }
            .associate {
                it.javaClass.simpleName to it.state.value.filterKeysIn(allScopes)
            }
    }

    private val logOnce: MutableSet<ParameterScope> = ConcurrentHashMap<ParameterScope, Unit>().keySet(Unit)

    /**
     * With no scopes, all() is true, so the function returns on the first state value. A scope
     * missing from the merged map never equals INITIALISED, so waiting on it suspends until some
     * provider reports it.
     */
    override suspend fun waitForInitialization(vararg scopes: ParameterScope) {
        val allScopes = scopes.toSet()
        state
            .filter { state ->
                allScopes.all {
                    state[it] == InitializationState.INITIALISED
                }
            }
            .map { }
            .withDebug(allScopes)
            .first()
    }

    /**
     * Because containsKey is checked rather than the value, a cached null counts as a hit. With
     * cacheAllowed false, the providers are queried and the cache is neither read nor written.
     */
    private fun <T> getInternal(parameterKey: ParameterKey<T>, cacheAllowed: Boolean): T? {
        return if (parametersCache.containsKey(parameterKey) && cacheAllowed) {
            @Suppress("UNCHECKED_CAST")
            parametersCache[parameterKey] as T?
        } else {
            val value = parameterProviders.firstOrNull { it.containsKey(parameterKey) }?.get(parameterKey)
            if (cacheAllowed) {
                parametersCache[parameterKey] = value
            }
            value
        }
    }

    /**
     * Initializes every provider concurrently and returns only after all of them finish.
     * coroutineScope rethrows the first failure and cancels the other launches.
     */
    suspend fun initialize(importance: ImportanceScope, cacheId: String) {
        val current = _importance.value
        if (current != null) {
            // The comparison result is not used
            importance.compareTo(current)
        }
        coroutineScope {
            parameterProviders.map {
                launch {
                    it.initialize(importance, cacheId)
                }
            }.joinAll()
        }
        // A change from a previous non-null id drops the values cached under that id. Entries
        // cached before any id was recorded are kept when the first id is stored.
        if (parametersCacheId != cacheId) {
            if (parametersCacheId != null) {
                parametersCache.clear()
            }
            parametersCacheId = cacheId
        }
    }

    private fun logWaitingForInitialization(allScopes: Set<ParameterScope>) {
        if (state.value.containsUninitialized(allScopes) && logOnce.addAll(allScopes)) {
            val message = withDebugWaitingForProviders(allScopes)
            NoomLogger.v(
                tag = "Parameters",
                message = "waitForInitialization($allScopes), waiting for $message"
            )
        }
    }

    private fun logStillWaiting(allScopes: Set<ParameterScope>): Boolean {
        val message = withDebugWaitingForProviders(allScopes)
        NoomLogger.d(
            tag = "Parameters",
            message = "waitForInitialization($allScopes), still waiting for $message"
        )
        return true
    }

    /**
     * Uses the same first-match rule as get and returns the matching provider's simple class name,
     * or a fixed text when no provider contains the key.
     */
    fun findProviderForParameterName(parameterKey: ParameterKey<*>): String {
        val providerSource = parameterProviders.firstOrNull {
            it.containsKey(parameterKey)
        }?.javaClass
        if (providerSource != null) {
            return providerSource.simpleName
        } else {
            return "Key is not found"
        }
    }

    /**
     * Providers are read in list order, so when two keys share a name, the key from the earlier
     * provider is kept.
     */
    @InternalParametersApi
    override val availableParameters: List<ParameterKey<*>>
        get() {
            // Collect all parameters from providers.
            val allParameters = parameterProviders.flatMap { it.getAvailableParameters() }

            // De-duplicate parameters by name, keeping the first one of each name.
            return allParameters
                .distinctBy { it.name }
        }

    /**
     * Updates all providers in parallel. The refresh signal is emitted in the same scope, after
     * every update has joined, so observers resubscribe only to updated providers. The cache is
     * cleared afterwards, and the process restarts by default.
     */
    suspend fun refreshParameters(context: Context, restartApp: Boolean = true) {
        coroutineScope {
            parameterProviders.map {
                launch {
                    it.forceUpdate()
                }
            }.joinAll()
            refreshTrigger.emit(Unit)
        }
        parametersCache.clear()
        if (restartApp) {
            context.restartProcess()
        }
    }

    /**
     * Importance only rises. A request below the stored value logs an IllegalStateException and
     * leaves the stored value in place through maxOf. A request equal to the stored value changes
     * nothing.
     */
    fun requestImportance(importance: ImportanceScope) {
        val previous = _importance.value
        if (previous == null) {
            _importance.value = importance
        } else {
            if (previous != importance) {
                if (importance < previous) {
                    NoomLogger.log(IllegalStateException("Importance can only go up, not down"))
                }
                _importance.value = maxOf(importance, previous)
            }
        }
        NoomLogger.v(
            tag = "Parameters",
            message = "Requested importance: $importance | Previous importance: $previous"
        )
    }
}
