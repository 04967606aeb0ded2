/*
 * Reads and writes FirestoreToken as a JSON object with a single string token field. Reading walks
 * the object's names, keeps the token and skips every other entry. After the object closes, the
 * token must have been found.
 */
package com.solveren.usermodel.firebase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirestoreTokenJsonAdapter(moshi: Moshi) : JsonAdapter<FirestoreToken>() {

    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    override fun fromJson(reader: JsonReader): FirestoreToken {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for token and -1 for any other name. For example, a token of t
            // alongside an extra field x stores t and skips x.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a missing key is only detected after
                // endObject.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "token",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no token entry was read, the adapter throws a missing-property error instead of
        // building a FirestoreToken.
        return FirestoreToken(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FirestoreToken?) {
        // Null is rejected here; a nullSafe wrapper handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "FirestoreToken" + ")"
}
