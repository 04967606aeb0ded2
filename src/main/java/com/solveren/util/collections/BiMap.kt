package com.solveren.util.collections

/**
 * A [Map] of unique keys and values that also allows lookups by value.
 */
interface BiMap<K, V> : Map<K, V> {
    /**
     * Returns the key of the provided value, or throws if it does not exist.
     */
    fun getKey(value: V): K

    /**
     * Returns the key of the provided value, or null if it does not exist.
     */
    fun getKeyOrNull(value: V): K?
}

fun <K, V> biMapOf(vararg pairs: Pair<K, V>): BiMap<K, V> {
    // With duplicate keys or values the last pair wins in each map, so the two maps can disagree.
    val keyMap = pairs.toMap()
    val valueMap = pairs.associate { (key, value) -> value to key }

    return BiMapImpl(keyMap, valueMap)
}
