/*
 * A ParameterKey that also carries a defaultValue; being sealed, its subclasses must be in this
 * module and package.
 */
package com.solveren.parameters

sealed class ParameterWithDefaultKey<out T : Any> (
    override val name: String,
    override val payloadType: Class<@UnsafeVariance T>,
    open val defaultValue: T
) : ParameterKey<@UnsafeVariance T>(name, payloadType)
