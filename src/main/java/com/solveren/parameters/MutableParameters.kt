/*
 * Extends Parameters with a test-only write operator, and redeclares the read and observe members
 * so that they forward unchanged to the Parameters defaults.
 */
package com.solveren.parameters

import kotlinx.coroutines.flow.Flow
import org.jetbrains.annotations.TestOnly

interface MutableParameters : Parameters {
    /**
     * A test-only write; the value is nullable, unlike the result of the defaulted getter.
     */
    @TestOnly
    operator fun <T : Any> set(parameterKey: ParameterKey<T>, value: T?)

    // The members below only delegate to the defaults in Parameters.
    override operator fun <T : Any> get(parameterKey: ParameterKey<T>): T? =
        super.get(parameterKey)

    @ExperimentalParametersApi
    override fun <T : Any> observe(
        parameterKey: ParameterKey<T>,
        vararg scopes: ParameterScope
    ): Flow<T?> =
        super.observe(parameterKey, *scopes)

    /**
     * The overload for a defaulted key returns a non-null T, whereas the plain-key getter returns
     * T?.
     */
    override operator fun <T : Any> get(parameterKey: ParameterWithDefaultKey<T>): T =
        super.get(parameterKey)

    @ExperimentalParametersApi
    override fun <T : Any> observe(
        parameterKey: ParameterWithDefaultKey<T>,
        vararg scopes: ParameterScope
    ): Flow<T> =
        super.observe(parameterKey, *scopes)
}
