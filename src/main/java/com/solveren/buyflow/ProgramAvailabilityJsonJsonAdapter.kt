/*
 * Converts ProgramAvailabilityJson to and from a JSON object with three fields. Reading matches
 * each key against a fixed options table, passes the value to a shared String or Boolean adapter,
 * and keeps it in a nullable local until the object closes. Only then is the data class built.
 * Writing emits the same three keys in a fixed order through the same delegates, so a written
 * value reads back equal.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramAvailabilityJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramAvailabilityJson>() {
  /**
   * Indexes 0, 1 and 2 follow this name order and must stay in step with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("curriculum", "isAvailable",
      "language")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "curriculum")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAvailable")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProgramAvailabilityJson").append(')') }

  override fun fromJson(reader: JsonReader): ProgramAvailabilityJson {
    var curriculum: String? = null
    var isAvailable: Boolean? = null
    var language: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, while an absent key fails only after endObject. For
        // example, {"curriculum":null} throws here, but {"isAvailable":true} throws at
        // construction for curriculum.
        0 -> curriculum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("curriculum",
            "curriculum", reader)
        1 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
            "isAvailable", reader)
        2 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProgramAvailabilityJson(
        curriculum = curriculum ?: throw Util.missingProperty("curriculum", "curriculum", reader),
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable",
        reader),
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProgramAvailabilityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("curriculum")
    stringAdapter.toJson(writer, value_.curriculum)
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.endObject()
  }
}
