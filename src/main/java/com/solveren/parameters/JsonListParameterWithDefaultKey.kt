package com.solveren.parameters

/**
 * Represents Parameter With Default value Key of the List type
 *
 * @param E the type of a list's element
 * @param payloadElementType the type of a list's element
 *
 * @see Parameters
 */
public data class JsonListParameterWithDefaultKey<E : Any>(
    override val name: String,
    val payloadElementType: Class<E>,
    override val defaultValue: List<E>
) : ParameterWithDefaultKey<List<E>>(
    name,
    payloadType = List::class.java as Class<List<E>>,
    defaultValue = defaultValue
)
