/*
 * Reads and writes CcsatConfigJson as a JSON object with keys id, day and info using Moshi.
 * fromJson walks the object once, matches each name against a prebuilt options table and hands
 * each value to a per-field adapter. It builds the result only after endObject, so missing
 * required fields are detected. toJson writes the three names in fixed order.
 */
package com.solveren.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CcsatConfigJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CcsatConfigJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "day", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "day")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "info")

  override fun fromJson(reader: JsonReader): CcsatConfigJson {
    var id: String? = null
    var day: Int? = null
    var info: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 id, 1 day, 2 info), or -1 for any other
      // key; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        1 -> day = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("day", "day", reader)
        2 -> info = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id or day throws missingProperty here, and an explicit JSON null for either
    // already threw unexpectedNull; info may be absent or null.
    return CcsatConfigJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        day = day ?: throw Util.missingProperty("day", "day", reader),
        info = info
    )
  }

  override fun toJson(writer: JsonWriter, value_: CcsatConfigJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("info")
    nullableStringAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CcsatConfigJson").append(')')
  }
}
