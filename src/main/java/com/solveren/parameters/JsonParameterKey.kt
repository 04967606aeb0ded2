package com.solveren.parameters

/**
 * A parameter whose value is serialized as Json.
 */
data class JsonParameterKey<T>(
    override val name: String,
    override val payloadType: Class<T>,
) : ParameterKey<T>(name, payloadType)
