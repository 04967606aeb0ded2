/*
 * Converts JSON strings to ZonedDateTime and back with the ISO zoned formatter, keeping the offset
 * and any bracketed region ID.
 */
package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object ZonedDateTimeJsonAdapter : JsonAdapter<String, ZonedDateTime> {
    /**
     * Text lacking an offset throws DateTimeParseException.
     */
    @FromJson
    override fun String.fromJson(): ZonedDateTime =
        ZonedDateTime.parse(this, DateTimeFormatter.ISO_ZONED_DATE_TIME)

    @ToJson
    override fun ZonedDateTime.toJson(): String = format(DateTimeFormatter.ISO_ZONED_DATE_TIME)
}
