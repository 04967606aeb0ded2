@file:JvmName("ParameterizationKt")

package com.solveren.curriculumapi

import com.solveren.moshi.toJson
import com.solveren.util.toProto
import com.squareup.moshi.Moshi
import java.time.LocalDate
import java.time.ZonedDateTime

/**
 * Converts the given [timestamp] to a string representation that the curriculum endpoint recognizes,
 * and returns a map of key=value pairs for the given key
 *
 * e.g. "my_key" -> "my_value"
 */
internal fun Moshi.parameterize(key: String, timestamp: ZonedDateTime?): Map<String, String> {
    // A null timestamp adds no entry, so the parameter is left out instead of being sent empty.
    if (timestamp == null) {
        return emptyMap()
    }
    // The JSON form is a quoted string. Trimming the quotes leaves a bare timestamp as the
    // parameter value.
    return timestamp.toInstant().toProto().let { proto ->
        toJson(proto).trim('"')
    }.let { timestampString ->
        mapOf(key to timestampString)
    }
}

/**
 * Converts the given [value] to a string and returns a map of key=value pairs for the given key
 *
 * e.g. "my_key" -> "my_value"
 */
internal fun <T> parameterize(
    key: String,
    value: T?,
    transform: (T) -> String = { it.toString() }
): Map<String, String> {
    // Null adds no key, and transform only ever sees non-null values.
    if (value == null) {
        return emptyMap()
    }
    return mapOf(key to transform(value))
}

/**
 * Converts the given [date] to strings and returns a map of key.year, key.month and key.day pairs
 *
 * e.g. "my_key.year" -> "2024", "my_key.month" -> "1", "my_key.day" -> "31"
 */
internal fun parameterize(key: String, date: LocalDate): Map<String, String> {
    // Values are unpadded and the month is 1-based: 2024-03-05 gives "2024", "3", "5".
    return mapOf(
        "$key.year" to date.year.toString(),
        "$key.month" to date.monthValue.toString(),
        "$key.day" to date.dayOfMonth.toString()
    )
}
