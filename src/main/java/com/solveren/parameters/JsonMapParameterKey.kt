package com.solveren.parameters

/**
 * Represents Parameter Key of the Map type
 *
 * @param K is the type of Map keys
 * @param V is the type of Map values
 * @param payloadKeyType the type of keys of the Map
 * @param payloadValueType the type of values of the Map
 *
 * @see Parameters
 */
public data class JsonMapParameterKey<K : Any, V : Any>(
    override val name: String,
    val payloadKeyType: Class<K>,
    val payloadValueType: Class<V>,
) : ParameterKey<Map<K, V>>(
    name = name,
    payloadType = Map::class.java as Class<Map<K, V>>
)
