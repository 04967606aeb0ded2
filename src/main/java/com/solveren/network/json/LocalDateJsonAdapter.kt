/*
 * Converts JSON strings to LocalDate and back, using the ISO local-date formatter both ways.
 */
package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object LocalDateJsonAdapter : JsonAdapter<String, LocalDate> {
    /**
     * Text with a time, zone or other extra part throws DateTimeParseException.
     */
    @FromJson
    override fun String.fromJson(): LocalDate =
        LocalDate.parse(this, DateTimeFormatter.ISO_LOCAL_DATE)

    @ToJson
    override fun LocalDate.toJson(): String = format(DateTimeFormatter.ISO_LOCAL_DATE)
}
