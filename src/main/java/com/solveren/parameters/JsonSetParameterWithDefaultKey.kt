/*
 * A set parameter with a default; the Set class is erased, so the element class is kept
 * separately.
 */
package com.solveren.parameters

data class JsonSetParameterWithDefaultKey<E : Any>(
    override val name: String,
    val payloadElementType: Class<E>,
    override val defaultValue: Set<E>
) : ParameterWithDefaultKey<Set<E>>(
    name,
    Set::class.java as Class<Set<E>>,
    defaultValue
)
