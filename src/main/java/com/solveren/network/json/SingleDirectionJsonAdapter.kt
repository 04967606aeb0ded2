package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * A convenient helper function to define a [JsonAdapter] that reads an enum by its name,
 * returning [fallback] for names that match no constant. Only the [FromJson] direction is defined.
 * '''
 *  val adapter = enumFromJsonWithFallback<MyEnum>(MyEnum.DEFAULT)
 * '''
 */
inline fun <reified DomainType : Enum<DomainType>> enumFromJsonWithFallback(
    fallback: DomainType
): JsonAdapter<String, DomainType> = object : JsonAdapter<String, DomainType> {
    // There is no toJson override, so writing this type throws NotImplementedError.
    @FromJson
    override fun String.fromJson(): DomainType = try {
        // Names must match a constant exactly, case included. Anything else throws
        // IllegalArgumentException and yields fallback.
        enumValueOf(this)
    } catch (e: IllegalArgumentException) {
        fallback
    }
}


/**
 * A convenient helper function to define a [JsonAdapter] with only the [FromJson] direction,
 * converting with [block].
 */
inline fun <JsonType, DomainType> fromJson(
    crossinline block: (JsonType) -> DomainType
): JsonAdapter<JsonType, DomainType> = object : JsonAdapter<JsonType, DomainType> {
    @FromJson
    override fun JsonType.fromJson(): DomainType = block(this)
}
/**
 * A convenient helper function to define a [JsonAdapter] with only the [ToJson] direction,
 * converting with [block].
 *
 * @see fromJson
 */
inline fun <JsonType, DomainType> toJson(
    crossinline block: (DomainType) -> JsonType
): JsonAdapter<JsonType, DomainType> = object: JsonAdapter<JsonType, DomainType> {
    @ToJson
    override fun DomainType.toJson(): JsonType = block(this)
}
