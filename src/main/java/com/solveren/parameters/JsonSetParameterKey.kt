/*
 * The key for a set parameter with no default; the element class is kept separately.
 */
package com.solveren.parameters

data class JsonSetParameterKey<E : Any>(
    override val name: String,
    val payloadElementType: Class<E>
) : ParameterKey<Set<E>>(
    name,
    Set::class.java as Class<Set<E>>,
)
