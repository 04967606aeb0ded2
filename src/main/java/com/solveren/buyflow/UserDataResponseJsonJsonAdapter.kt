/*
 * Reads and writes UserDataResponseJson as a JSON object with one required "data" field. It hands
 * that field's value to the GrowthUserDataJson adapter obtained from Moshi. Reading skips any
 * other names, while writing always emits exactly the one field.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDataResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserDataResponseJson>() {
  /**
   * selectName against these options returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val growthUserDataJsonAdapter: JsonAdapter<GrowthUserDataJson> =
    moshi.adapter<GrowthUserDataJson>(GrowthUserDataJson::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): UserDataResponseJson {
    var data_: GrowthUserDataJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data fails here instead of leaving data_ unset.
        0 -> data_ = growthUserDataJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent data key throws missingProperty, and if the key repeats, the last value read wins.
    return UserDataResponseJson(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserDataResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    growthUserDataJsonAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserDataResponseJson").append(')')
  }
}
