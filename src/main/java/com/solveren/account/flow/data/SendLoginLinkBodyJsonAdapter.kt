/*
 * Reads and writes SendLoginLinkBody as a JSON object holding a single email string, using Moshi's
 * String adapter. fromJson skips unknown keys and requires email to be present and non-null,
 * throwing otherwise. toJson writes only the email key.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendLoginLinkBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendLoginLinkBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SendLoginLinkBody").append(')') }

    override fun fromJson(reader: JsonReader): SendLoginLinkBody {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // JSON null for email throws here, while a missing key is caught only after the object
            // ends.
            0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return SendLoginLinkBody(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    /**
     * value_ must not be null. Callers that need null support wrap this adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SendLoginLinkBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
