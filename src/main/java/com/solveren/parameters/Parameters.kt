package com.solveren.parameters

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Interface for reading parameter values
 */
interface Parameters {

    /**
     * Returns the value of the requested parameter or `null` if it doesn't exist
     */
    operator fun <T : Any> get(parameterKey: ParameterKey<T>): T? {
        // Indexing allows cached values; pass cacheAllowed = false to exclude them.
        return get(parameterKey, true)
    }

    /**
     * Returns the value of the requested parameter or `null` if it doesn't exist
     * @param parameterKey the key for the parameter
     * @param cacheAllowed should cached parameters be returned
     */
    operator fun <T : Any> get(parameterKey: ParameterKey<T>, cacheAllowed: Boolean): T?

    /**
     * Returns the value of the requested parameter or `defaultValue` if it doesn't exist
     */
    operator fun <T : Any> get(parameterKey: ParameterWithDefaultKey<T>): T {
        // Resolves to the default-key overload below, so the result is non-null.
        return get(parameterKey, true)
    }

    /**
     * Returns the value of the requested parameter or `defaultValue` if it doesn't exist
     * @param parameterKey the key for the parameter
     * @param cacheAllowed should cached parameters be returned
     */
    operator fun <T : Any> get(parameterKey: ParameterWithDefaultKey<T>, cacheAllowed: Boolean): T

    /**
     * [get] for a key with a default, under a name of its own: from Java the two get overloads
     * both apply to such a key, and the call is ambiguous.
     */
    fun <T : Any> getWithDefault(parameterKey: ParameterWithDefaultKey<T>): T = get(parameterKey)

    /**
     * Lists all parameters; intended for internal tooling only.
     */
    @InternalParametersApi
    val availableParameters: List<ParameterKey<*>>

    /**
     * Returns a [Flow] that emits the value of the requested parameter once the given [scopes] are initialized.
     */
    @ExperimentalParametersApi
    fun <T : Any> observe(
        parameterKey: ParameterKey<T>,
        vararg scopes: ParameterScope
    ): Flow<T?> = flow {
        // Emits one value and completes; later parameter changes are not emitted again.
        waitForInitialization(*scopes)
        emit(get(parameterKey))
    }

    /**
     * Returns a [Flow] that emits the value of the requested parameter once the given [scopes] are initialized.
     */
    @ExperimentalParametersApi
    fun <T : Any> observe(
        parameterKey: ParameterWithDefaultKey<T>,
        vararg scopes: ParameterScope
    ): Flow<T> = flow {
        waitForInitialization(*scopes)
        emit(get(parameterKey))
    }

    /**
     * Waits for initialization for provided [scopes].
     */
    suspend fun waitForInitialization(vararg scopes: ParameterScope)

}
