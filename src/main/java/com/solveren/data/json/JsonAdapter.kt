package com.solveren.data.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.text.ParseException

/**
 * A bi-directional [JsonAdapter] that can convert a [JsonType] into a [DomainType], and vice versa.
 */
interface JsonAdapter<JsonType : Any, DomainType : Any> {

    /**
     * Default bodies throw NotImplementedError, so implementers override only the direction they
     * support.
     */
    @FromJson
    @Throws(ParseException::class)
    fun JsonType.fromJson(): DomainType = TODO()

    @ToJson fun DomainType.toJson(): JsonType = TODO()
}
