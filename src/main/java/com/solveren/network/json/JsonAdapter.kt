package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.net.URISyntaxException
import java.text.ParseException

/**
 * JsonAdapter<JsonType, DomainType>
 *
 * Either direction may be left out; the missing one throws [NotImplementedError].
 *
 * @see ZonedDateTimeJsonAdapter
 * @see UriJsonAdapter
 * @see LocalDateJsonAdapter
 * @see LocalDateTimeJsonAdapter
 * @see UuidJsonAdapter
 */
interface JsonAdapter<JsonType, DomainType> {
    @Throws(URISyntaxException::class, ParseException::class)
    @FromJson
    fun JsonType.fromJson(): DomainType = TODO()

    @ToJson
    fun DomainType.toJson(): JsonType = TODO()
}
