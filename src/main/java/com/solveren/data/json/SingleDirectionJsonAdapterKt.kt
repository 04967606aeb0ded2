package com.solveren.data.json

/**
 * Only implements FROM (JSON => Domain) using the given [block]. The To (Domain => JSON) functions
 * will throw either way.
 */
inline fun <JsonType : Any, DomainType : Any> fromJson(
    crossinline block: JsonType.() -> DomainType
): JsonAdapter<JsonType, DomainType> = object : JsonAdapter<JsonType, DomainType> {
    // crossinline because block runs inside an object rather than at the call site.
    override fun JsonType.fromJson(): DomainType = block(this)
}

/**
 * Only implements TO (Domain => JSON) using the given [block]. The From (JSON => Domain) functions
 * will throw either way.
 */
inline fun <JsonType : Any, DomainType : Any> toJson(
    crossinline block: DomainType.() -> JsonType
): JsonAdapter<JsonType, DomainType> = object : JsonAdapter<JsonType, DomainType> {
    override fun DomainType.toJson(): JsonType = block(this)
}
