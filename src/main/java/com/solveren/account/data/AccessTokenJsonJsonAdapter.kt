/*
 * Moshi adapter that reads and writes AccessTokenJson as a JSON object with the string fields
 * accessToken and expires. fromJson matches names against a prebuilt Options table, skips unknown
 * names and throws JsonDataException when either field is null or absent. toJson writes both
 * fields in that order and refuses a null value.
 */
package com.solveren.account.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AccessTokenJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccessTokenJson>() {
  /**
   * selectName returns indices in this order: 0 for accessToken, 1 for expires, -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "expires")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "accessToken")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AccessTokenJson").append(')') }

  public override fun fromJson(reader: JsonReader): AccessTokenJson {
    var accessToken: String? = null
    var expires: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("accessToken", "accessToken", reader)
        1 -> expires = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires",
            "expires", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked only after the whole object is read, so an object holding only
    // accessToken fails here on expires.
    return AccessTokenJson(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        expires = expires ?: throw Util.missingProperty("expires", "expires", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AccessTokenJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires")
    stringAdapter.toJson(writer, value_.expires)
    writer.endObject()
  }
}
