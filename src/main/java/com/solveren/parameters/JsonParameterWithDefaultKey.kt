package com.solveren.parameters

/**
 * A parameter whose value is serialized as Json.
 */
data class JsonParameterWithDefaultKey<T : Any>(
    override val name: String,
    override val payloadType: Class<T>,
    override val defaultValue: T,
) : ParameterWithDefaultKey<T>(name, payloadType, defaultValue)
