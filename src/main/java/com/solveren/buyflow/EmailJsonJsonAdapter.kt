/*
 * Moshi adapter that reads and writes EmailJson as a JSON object with one string field, email.
 * fromJson matches field names against the prebuilt options table and passes the value to the
 * string adapter. toJson writes that same single field.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmailJsonJsonAdapter(moshi: Moshi) : JsonAdapter<EmailJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String =
        StringBuilder(31).append("GeneratedJsonAdapter(").append("EmailJson").append(')').toString()

    override fun fromJson(reader: JsonReader): EmailJson {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for email throws instead of being stored, and if the email key
                // repeats, the last value wins.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the email key never appeared, this throws only after the whole object has been
        // consumed.
        return EmailJson(email ?: throw Util.missingProperty("email", "email", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EmailJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
