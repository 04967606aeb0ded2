/*
 * A map parameter with a default; a Class object holds no type arguments, so the key and value
 * classes are kept as separate fields.
 */
package com.solveren.parameters

data class JsonMapParameterWithDefaultKey<K : Any, V : Any>(
    override val name: String,
    val payloadKeyType: Class<K>,
    val payloadValueType: Class<V>,
    override val defaultValue: Map<K, V>
) : ParameterWithDefaultKey<Map<K, V>>(
    name,
    Map::class.java as Class<Map<K, V>>,
    defaultValue
)
