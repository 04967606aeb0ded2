package com.solveren.parameters

/**
 * Represents Parameter Key of the List type
 *
 * @param E the type of a list's element
 * @param payloadElementType the type of a list's element
 *
 * @see Parameters
 */
public data class JsonListParameterKey<E : Any>(
    override val name: String,
    val payloadElementType: Class<E>
) : ParameterKey<List<E>>(
    name,
    payloadType = List::class.java as Class<List<E>>
)
