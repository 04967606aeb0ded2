package com.solveren.data.json

import com.solveren.util.collections.biMapOf
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Converts a [DomainType] to a [JsonType] and backwards.
 *
 * @param pairs the mapping.
 * @param default the default DomainType value - if nothing matches, this value is returned for
 *   [DomainType]. It does not have to be contained in [pairs]! If this is `null` (default value),
 *   a [NoSuchElementException] will be thrown if a [JsonType] does not exist as defined value.
 */
class BiMapJsonAdapter<JsonType : Any, DomainType : Any>(
    vararg pairs: Pair<JsonType, DomainType>,
    private val default: DomainType? = null
) : JsonAdapter<JsonType, DomainType> {

    private val mapping = biMapOf(*pairs)

    @FromJson override fun JsonType.fromJson(): DomainType {
        // Without a default, an unknown JSON value throws NoSuchElementException. With one,
        // unknown values become default, so fromJson then toJson need not give back the original
        // JSON value.
        return if (default == null) mapping.getValue(this) else mapping[this] ?: default
    }

    @ToJson override fun DomainType.toJson(): JsonType {
        return mapping.getKey(this)
    }
}
