/*
 * Reads and writes ReadingJson as a JSON object with a single durationMinutes field, handing the
 * number itself to Moshi's Long adapter. fromJson walks the object once, keeps the last
 * durationMinutes it sees, skips unknown names, and builds ReadingJson only after the object
 * closes.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReadingJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadingJson>() {
  /**
   * selectName returns the index into this list, so 0 below means durationMinutes and -1 means an
   * unlisted name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("durationMinutes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "durationMinutes")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ReadingJson").append(')')
    }

  override fun fromJson(reader: JsonReader): ReadingJson {
    var durationMinutes: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for the field is rejected here rather than stored.
        0 -> durationMinutes = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationMinutes",
            "durationMinutes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no durationMinutes field at all fails here after the whole object has been
    // consumed.
    return ReadingJson(
        durationMinutes = durationMinutes ?: throw Util.missingProperty("durationMinutes",
            "durationMinutes", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: ReadingJson?) {
    // Writing a null ReadingJson is refused; nullable values need the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("durationMinutes")
    longAdapter.toJson(writer, value_.durationMinutes)
    writer.endObject()
  }
}
