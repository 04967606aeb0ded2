package com.solveren.network.json

import com.solveren.util.collections.BiMap
import com.solveren.util.collections.biMapOf
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A [JsonAdapter] that maps values passed on the wire to values used in the app, and back,
 * using a bidirectional map built from [pairs].
 *
 * When [default] is null, fromJson() throws for a json value that has no mapping;
 * otherwise [default] is returned for such values.
 *
 * @param pairs pairs which describe how the json values are used in the app:
 *      ( JsonType value, the one passed on the wire )
 *      to
 *      ( DomainType value to map to, the one used in the app )
 */
class BiMapJsonAdapter<JsonType : Any, DomainType : Any>(
    pairs: Array<out Pair<JsonType, DomainType>>,
    private val default: DomainType? = null
) :
    com.solveren.network.json.JsonAdapter<JsonType, DomainType> {
    private val mapping: BiMap<JsonType, DomainType> = biMapOf(*pairs)

    @FromJson
    override fun JsonType.fromJson(): DomainType {
        // Without a default, a json value that has no mapping makes getValue throw. With a
        // default, every unmapped value reads as that default.
        return if (default == null) mapping.getValue(this) else (mapping[this] ?: default)
    }

    @ToJson
    override fun DomainType.toJson(): JsonType {
        // The default plays no part when writing, so only domain values that appear in the pairs
        // can be turned back into json.
        return mapping.getKey(this)
    }
}
