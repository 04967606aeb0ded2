/*
 * Maps a JSON object with two required integer fields to and from CsatDialogDefinitionJson using
 * Moshi's streaming reader and writer. fromJson matches each name to an index from options, reads
 * the value with the shared int adapter, and builds the object only after the whole JSON object
 * has been read. toJson writes both fields in a fixed order. The adapter holds no mutable state,
 * so reads and writes can come in any order.
 */
package com.solveren.program.data.experiment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CsatDialogDefinitionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CsatDialogDefinitionJson>() {
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CsatDialogDefinitionJson").append(')')
  }

  /**
   * The index order here must match the when branches in fromJson: 0 is firstDayInRange, 1 is
   * lastDayInRange, and selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("firstDayInRange",
      "lastDayInRange")

  /**
   * A single Int adapter serves both fields because both are plain integers.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "firstDayInRange")

  public override fun fromJson(reader: JsonReader): CsatDialogDefinitionJson    {
    // Null here means the key has not been seen yet. A repeated key overwrites the earlier value,
    // so the last value wins.
    var firstDayInRange: Int? = null
    var lastDayInRange: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      val __name = reader.selectName(this.options)
      when (__name) {
        0 -> {
          val value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstDayInRange",
              "firstDayInRange", reader)
          firstDayInRange = value_
        }
        1 -> {
          val value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastDayInRange",
              "lastDayInRange", reader)
          lastDayInRange = value_
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input fails here with missingProperty. An explicit JSON null already
    // failed earlier with unexpectedNull.
    val _result = CsatDialogDefinitionJson(
        firstDayInRange = firstDayInRange ?: throw
            Util.missingProperty("firstDayInRange", "firstDayInRange", reader),
        lastDayInRange = lastDayInRange ?: throw
            Util.missingProperty("lastDayInRange", "lastDayInRange", reader)
    )
    return _result
  }

  public override fun toJson(writer: JsonWriter, value_: CsatDialogDefinitionJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("firstDayInRange")
    intAdapter.toJson(writer, value_.firstDayInRange)
    writer.name("lastDayInRange")
    intAdapter.toJson(writer, value_.lastDayInRange)
    writer.endObject()
  }
}
