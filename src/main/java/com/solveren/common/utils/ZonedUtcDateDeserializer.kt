/*
 * Jackson deserializer that reads "yyyy-MM-dd HH:mm:ss" text as a ZonedDateTime in UTC. It trims
 * the input first, returns null for blank text and reports malformed text as a JsonParseException.
 */
package com.solveren.common.utils

import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdDeserializer
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

class ZonedUtcDateDeserializer : StdDeserializer<ZonedDateTime?>(ZonedDateTime::class.java) {
    @Throws(IOException::class)
    override fun deserialize(parser: JsonParser, ctxt: DeserializationContext): ZonedDateTime? = try {
        val text = parser.text.trim()
        if (text.isEmpty()) null
        else ZonedDateTime.of(LocalDateTime.parse(text, format), ZoneId.of("UTC"))
    } catch (e: DateTimeParseException) {
        // Rethrown as a parse error tied to the parser, so Jackson can report where in the input
        // it failed.
        throw JsonParseException(parser, e.message)
    }
}

/**
 * DateTimeFormatter is immutable, so one shared instance serves every call.
 */
private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
