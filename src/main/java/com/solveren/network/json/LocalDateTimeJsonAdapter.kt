/*
 * Converts JSON strings to LocalDateTime and back with the ISO local date-time formatter, which
 * carries no offset or zone.
 */
package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object LocalDateTimeJsonAdapter : JsonAdapter<String, LocalDateTime> {
    /**
     * Any offset or zone suffix makes parsing throw DateTimeParseException.
     */
    @FromJson
    override fun String.fromJson(): LocalDateTime =
        LocalDateTime.parse(this, DateTimeFormatter.ISO_LOCAL_DATE_TIME)

    @ToJson
    override fun LocalDateTime.toJson(): String = format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
