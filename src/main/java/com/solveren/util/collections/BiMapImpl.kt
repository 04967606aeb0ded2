/*
 * Backs a BiMap with two maps: every Map member and forward lookup read the first, while
 * key-by-value lookups read the reverse map.
 */
package com.solveren.util.collections

internal class BiMapImpl<K, V>(private val valueMap: Map<K, V>, private val keyMap: Map<V, K>) : BiMap<K, V> {
    /**
     * getValue throws NoSuchElementException when the value is absent.
     */
    override fun getKey(value: V): K = keyMap.getValue(value)

    override fun getKeyOrNull(value: V): K? = keyMap[value]

    override val entries: Set<Map.Entry<K, V>> get() = valueMap.entries

    override val keys: Set<K> get() = valueMap.keys

    override val values: Collection<V> get() = valueMap.values

    override fun isEmpty(): Boolean = valueMap.isEmpty()

    override val size: Int get() = valueMap.size

    override fun containsKey(key: K): Boolean = valueMap.containsKey(key)

    /**
     * Uses the reverse map's key lookup instead of scanning values.
     */
    override fun containsValue(value: V): Boolean = keyMap.containsKey(value)

    override fun get(key: K): V? = valueMap[key]
}
