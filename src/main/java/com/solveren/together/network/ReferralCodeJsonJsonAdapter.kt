/*
 * Converts ReferralCodeJson to and from JSON objects with Moshi, using one String adapter for both
 * fields. Reading matches keys by index in a fixed options table, skips unknown keys, and throws
 * Moshi errors for null or missing fields. Writing always emits both fields in the same order.
 */
package com.solveren.together.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferralCodeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<com.solveren.together.network.ReferralCodeJson>() {
  /**
   * Indexes must match the when branches in fromJson: 0 is userAccessCode, 1 is referralCode, and
   * any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userAccessCode", "referralCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userAccessCode")

  /**
   * 38 is only the starting capacity: 21 characters of prefix, 16 of type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReferralCodeJson").append(')')
      }

  override fun fromJson(reader: JsonReader): com.solveren.together.network.ReferralCodeJson {
    var userAccessCode: String? = null
    var referralCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, apart from an absent key, which is reported after endObject; a
        // repeated key keeps its last value.
        0 -> userAccessCode = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("userAccessCode", "userAccessCode",
            reader)

        1 -> referralCode = stringAdapter.fromJson(reader) ?: throw
            com.squareup.moshi.internal.Util.unexpectedNull("referralCode", "referralCode", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value must be consumed so that the reader stays on the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field still null here never appeared; userAccessCode is checked first, so it is the one
    // reported when both are missing.
    return com.solveren.together.network.ReferralCodeJson(
        userAccessCode = userAccessCode ?: throw
            com.squareup.moshi.internal.Util.missingProperty("userAccessCode", "userAccessCode",
            reader),
        referralCode = referralCode ?: throw
            com.squareup.moshi.internal.Util.missingProperty("referralCode", "referralCode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: com.solveren.together.network.ReferralCodeJson?) {
    // Null is refused; writing a nullable value needs the adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userAccessCode")
    stringAdapter.toJson(writer, value_.userAccessCode)
    writer.name("referralCode")
    stringAdapter.toJson(writer, value_.referralCode)
    writer.endObject()
  }
}
