/*
 * Reads and writes AuthErrorJson field by field using the two JSON names. Each field is delegated
 * to a nullable Moshi adapter for its type. A field that is missing from the input leaves its
 * value null, so parsing an empty object gives an AuthErrorJson with both fields null.
 */
package com.solveren.account.data.json

import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AuthErrorJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthErrorJson>() {
    /**
     * The order here fixes the indices that selectName returns: 0 for errorCode, 1 for
     * expected_account_type.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("errorCode", "expected_account_type")
    private val nullableAuthErrorCodeJsonAdapter:
            JsonAdapter<AuthErrorCodeJson?> = moshi.adapter<AuthErrorCodeJson?>(AuthErrorCodeJson::class.java,
            emptySet(), "errorCode")
    private val nullableCredentialsTypeAdapter:
            JsonAdapter<CredentialsType?> = moshi.adapter<CredentialsType?>(CredentialsType::class.java,
            emptySet(), "expected_account_type")


    /**
     * Start as null, so a missing key stays null. No field is required, and a repeated key keeps
     * the last value read.
     */
    override fun fromJson(reader: JsonReader): AuthErrorJson {
        var errorCode: AuthErrorCodeJson? = null
        var expected_account_type: CredentialsType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorCode = nullableAuthErrorCodeJsonAdapter.fromJson(reader)
                1 -> expected_account_type = nullableCredentialsTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped together with the name, or the reader would be
                    // left on an unconsumed value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthErrorJson(
                errorCode = errorCode,
                expected_account_type = expected_account_type
        )
    }

    /**
     * A null value throws instead of writing JSON null; nullSafe() is required to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: AuthErrorJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableAuthErrorCodeJsonAdapter.toJson(writer, value_.errorCode)
        writer.name("expected_account_type")
        nullableCredentialsTypeAdapter.toJson(writer, value_.expected_account_type)
        writer.endObject()
    }

    /**
     * 35 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AuthErrorJson").append(')')
    }
}
