/*
 * Converts LoginLinkErrorJson to and from a JSON object with the keys errorCode, errorMessage and
 * expectedCredentialsType. Each value goes through a Moshi adapter that is obtained once in the
 * constructor. fromJson matches each key by its index in options and keeps the values in local
 * nullables. It builds the object only after endObject, so the keys may come in any order. toJson
 * writes the three keys in a fixed order.
 */
package com.solveren.account.flow.data

import com.solveren.account.CredentialsType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginLinkErrorJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginLinkErrorJson>() {
    /**
     * These indexes must match the when branches in fromJson: 0 is errorCode, 1 is errorMessage
     * and 2 is expectedCredentialsType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage",
        "expectedCredentialsType")

    private val loginLinkErrorCodeJsonAdapter: JsonAdapter<LoginLinkErrorCodeJson> =
        moshi.adapter(LoginLinkErrorCodeJson::class.java, emptySet(), "errorCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorMessage")

    private val nullableCredentialsTypeAdapter: JsonAdapter<CredentialsType?> =
        moshi.adapter(CredentialsType::class.java, emptySet(), "expectedCredentialsType")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("LoginLinkErrorJson").append(')') }

    override fun fromJson(reader: JsonReader): LoginLinkErrorJson {
        var errorCode: LoginLinkErrorCodeJson? = null
        var errorMessage: String? = null
        var expectedCredentialsType: CredentialsType? = null
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
            // If errorCode or errorMessage is present but holds JSON null, reading fails here at
            // once. If the key is missing, the failure comes later, at the constructor call.
            0 -> errorCode = loginLinkErrorCodeJsonAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("errorCode", "errorCode", reader)
            1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("errorMessage", "errorMessage", reader)
            // A JSON null and a missing key both leave this field null, and neither is an error.
            2 -> expectedCredentialsType = nullableCredentialsTypeAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // Skipping the value as well as the name leaves the reader at the next key.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return LoginLinkErrorJson(
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "errorCode", reader),
            errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage",
                "errorMessage", reader),
            expectedCredentialsType = expectedCredentialsType
        )
    }

    /**
     * Only a null value_ is rejected. A null expectedCredentialsType is still handed to its
     * adapter after its name.
     */
    override fun toJson(writer: JsonWriter, value_: LoginLinkErrorJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        loginLinkErrorCodeJsonAdapter.toJson(writer, value_.errorCode)
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value_.errorMessage)
        writer.name("expectedCredentialsType")
        nullableCredentialsTypeAdapter.toJson(writer, value_.expectedCredentialsType)
        writer.endObject()
    }
}
