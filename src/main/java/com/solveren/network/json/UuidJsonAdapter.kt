/*
 * Converts JSON strings to UUID and back; toString writes the hyphenated form.
 */
package com.solveren.network.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.UUID

object UuidJsonAdapter : JsonAdapter<String, UUID> {
    /**
     * Invalid text throws IllegalArgumentException.
     */
    @FromJson
    override fun String.fromJson() = UUID.fromString(this)

    @ToJson
    override fun UUID.toJson(): String = toString()
}
