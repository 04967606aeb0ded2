package com.solveren.util.collections

/**
 * Merge with another map where both have keys
 */
fun <K, V> Map<K, V>.merge(with: Map<K, V>, onConflict: (K, left: V, right: V) -> V): Map<K,V> =
        buildMap<K, V> {
            putAll(this@merge)
            with.forEach {
                // The receiver's entries are already copied, so onConflict gets the receiver value
                // as left and the argument's as right. For example, {a=1} merged with {a=2, b=3}
                // using sum gives {a=3, b=3}.
                this[it.key] = if (containsKey(it.key)) onConflict(it.key, getValue(it.key), it.value) else it.value
            }
        }

/**
 * Merge a Map<K, List<V>> w/ another map of the same key/value types by concatenating their lists if the same key
 * exists in both maps.
 */
fun <K, V> Map<K, List<V>>.merge(with: Map<K, List<V>>): Map<K,List<V>> =
        buildMap<K, List<V>> {
            putAll(this@merge)
            with.forEach {
                // The receiver's list comes first: {a=[1]} merged with {a=[2], b=[3]} gives {a=[1,
                // 2], b=[3]}.
                this[it.key] = if (containsKey(it.key)) getValue(it.key) + it.value else it.value
            }
        }

/**
 * Similar to an Iterable.associateBy but for Maps. Takes a key entry and returns the key for that entry
 * @receiver the map being looped
 * @param keySelector function to get next key from entry in key/value pairs
 * @return map of the entries whose selected key is not null
 */
public fun <T: Any, K, V> Map<T, V>.associateByNotNull(
        keySelector: (Map.Entry<T, V>) -> K?
): Map<K, V> {
    val result = mutableMapOf<K, V>()

    for (entry in this.entries) {
        // Entries whose selected keys are equal overwrite one another, so the last in iteration
        // order wins.
        keySelector(entry)?.let { result [it] =entry.value }
    }
    return result
}

public fun <T, K: Any, V: Any> Iterable<T>.associateNotNull(pairSelector: (T) -> Pair<K, V>?): Map<K, V> =
        map(pairSelector).mapNotNull { it?.takeNotNull() }.toMap()

/**
 * Build a `Map<K, V>` from a list of keys, and a function to get values from keys.
 * Entries are placed in the resulting map only in the case when the value is not null
 *
 * @param valueSelector The function to call with the key to get a map value.
 * The resulting map value for a given key will be only added to the map when the result is not null
 */
public fun <K, V> Iterable<K>.associateWithNotNull(valueSelector: (K) -> V?): Map<K, V> {
    val result = LinkedHashMap<K, V>()

    for (item in this) {
        // A null result skips the key, so an earlier non-null value for a repeated key stays.
        valueSelector(item)?.let { result.put(item, it) }
    }

    return result
}

/**
 * Filters a Map to the entries whose key is contained in [keys].
 */
public fun <K, V> Map<K, V>.filterKeysIn(keys: Iterable<K>): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for (it in entries) {
        // keys.contains runs once per entry, so a Set makes each check a hash lookup instead of a
        // scan.
        if (keys.contains(it.key)) {
            result[it.key] = it.value
        }
    }
    return result
}

/**
 * Filters any null keys and returns a map with NonNull keys
 */
@Suppress("UNCHECKED_CAST")
public fun <K: Any, V> Map<K?, V>.filterNotNullKeys(): Map<K, V> =
        filterKeys { it != null }.mapKeys { it.key as K }

/**
 * Filters any null values and returns a map with NonNull values
 */
@Suppress("UNCHECKED_CAST")
public fun <K, V: Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
        filterValues { it != null }.mapValues { it.value as V }

/**
 * If there is more than one entry per key, reduce the dup entries to one by selecting the lesser one.
 */
public fun <K, V : Comparable<V>> List<Map.Entry<K, V>>.flattenKeepingMin(): Map<K, V> {
    return groupingBy { it.key }
            .aggregate { _, accumulator: V?, element, _ ->
                listOfNotNull(element.value, accumulator).minBy { it }
            }
}

/**
 * If there is more than one entry per key, reduce the dup entries to one by selecting the lesser one based
 * on [function] applied to the values
 */
public fun <K, V, C : Comparable<C>> List<Map.Entry<K, V>>.flattenKeepingMinBy(function: (V) -> C): Map<K, V> {
    return groupingBy { it.key }
            .aggregate { _, accumulator: V?, element, _ ->
                listOfNotNull(element.value, accumulator).minBy(function)
            }
}

/**
 * Returns a [Map] containing only the non-null results of applying the given [transform] function
 * to each element in the original collection.
 */
public fun <K, V, R : Any> Map<K, V>.mapNotNullValues(transform: (Map.Entry<K, V>) -> R?): Map<K, R> {
    val destination = LinkedHashMap<K, R>()
    for (element in this.entries) {
        val result = transform(element)
        if (result != null) {
            destination.put(element.key, result)
        }
    }
    return destination
}

/**
 * Create Map that can lookup the same value for many keys
 */
public fun <K, V> mapOfMultipleKeysToValues(vararg pairs: Pair<Array<out K>, V>): Map<K, V> {
    val result = LinkedHashMap<K, V>()
    for ((keys, value) in pairs) {
        for (key in keys) {
            // A key listed in several pairs maps to the value of the last of them.
            result[key] = value
        }
    }
    return result
}

/**
 * Returns a [Map] containing only non-null values for keys that are present.
 *
 * Convenience method to remove any [null] values from a [Map].
 */
public fun <K, V: Any> mapOfNotNull(vararg pairs: Pair<K, V?>): Map<K, V> = pairs.toMap().filterNotNullValues()

public fun <A: Any, B: Any> Pair<A?, B?>.takeNotNull(): Pair<A, B>? {
    val firstNotNull = first ?: return null
    val secondNotNull = second ?: return null
    return firstNotNull to secondNotNull
}

public fun <A: Any, B: Any> A?.toNotNull(other: B?): Pair<A, B>? =
        if (this != null && other != null) this to other else null
