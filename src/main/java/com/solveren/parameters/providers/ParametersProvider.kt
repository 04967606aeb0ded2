/*
 * Defines a source of typed parameter values that is initialized with an importance level and an
 * optional cache id. It reports readiness as a StateFlow map from scope to InitializationState.
 * The restricted extensions act on a MutableStateFlow of that map type. They add or overwrite
 * entries but never remove them.
 */
package com.solveren.parameters.providers

import androidx.annotation.RestrictTo
import com.solveren.logger.NoomLogger
import com.solveren.parameters.ExperimentalParametersApi
import com.solveren.parameters.ImportanceScope
import com.solveren.parameters.InternalParametersApi
import com.solveren.parameters.ParameterKey
import com.solveren.parameters.ParameterScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

public interface ParametersProvider {
    public fun containsKey(parameterKey: ParameterKey<*>): Boolean

    public fun <T> get(parametersKey: ParameterKey<T>): T?

    @InternalParametersApi
    public fun getAvailableParameters(): List<ParameterKey<out Any>> = emptyList()

    public suspend fun initialize(
        importance: ImportanceScope,
        cacheId: String?,
    )

    @Deprecated(
        message = "FIXME",
        replaceWith = ReplaceWith(expression = "initialize(ImportanceScope.TODO(), cacheId)"),
    )
    /**
     * Forwards to the two-argument overload with ImportanceScope.Foreground.
     */
    public suspend fun initialize(cacheId: String?) {
        initialize(ImportanceScope.Foreground, cacheId)
    }

    public val state: StateFlow<Map<ParameterScope, InitializationState>>

    public suspend fun forceUpdate()

    /**
     * Provide the value of the parameter and its updates, the resulting Flow does not buffer items.
     * Only the current and future values are sent down, not the previous ones.
     */
    @ExperimentalParametersApi
    public fun <T> observe(parameterKey: ParameterKey<T>): Flow<T?> = flowOf(get(parameterKey))

    @RestrictTo
    public fun MutableStateFlow<Map<ParameterScope, InitializationState>>.add(
        scope: ParameterScope,
        state: InitializationState = InitializationState.INITIALISED,
    ): MutableStateFlow<Map<ParameterScope, InitializationState>> =
        apply { value = value + (scope to state) }

    @RestrictTo
    public fun MutableStateFlow<Map<ParameterScope, InitializationState>>.init(vararg scopes: ParameterScope = value.keys.toTypedArray()): MutableStateFlow<Map<ParameterScope, InitializationState>> =
        apply {
            update { it + scopes.associateWith { InitializationState.INITIALISED } }
            NoomLogger.v(
                "ParametersProvider-PT-965",
                "init ${this@ParametersProvider::class.simpleName} for scopes: ${scopes.joinToString()}",
            )
        }

    @RestrictTo
    public fun MutableStateFlow<Map<ParameterScope, InitializationState>>.deinit(vararg scopes: ParameterScope = value.keys.toTypedArray()): MutableStateFlow<Map<ParameterScope, InitializationState>> =
        apply {
            update { it + scopes.associateWith { InitializationState.NOT_INITIALISED } }
            NoomLogger.v(
                "ParametersProvider-PT-965",
                "deinit ${this@ParametersProvider::class.simpleName} for scopes: ${scopes.joinToString()}",
            )
        }

    @RestrictTo
    public fun MutableStateFlow<Map<ParameterScope, InitializationState>>.emitInit(
        scopes: Array<ParameterScope>,
        state: InitializationState = InitializationState.INITIALISED,
    ) {
        // Takes an explicit array and state and, unlike init and deinit, writes no log.
        value = value + scopes.associateWith { state }
    }
}
