/*
 * Converts `ModuleReachedRecord` to and from a JSON object with two string fields, `moduleId` and
 * `dateTime`. Reading matches each property name against a fixed option list by index and skips
 * unknown names. It throws on a field that is explicitly null, and once the object is closed it
 * throws if either field never appeared. Writing emits both fields in a fixed order and refuses a
 * null record.
 */
package com.solveren.programprogress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [UnifiedProgramProgressSettingsRepoImpl.ModuleReachedRecord].
 */
class UnifiedProgramProgressSettingsRepoImpl_ModuleReachedRecordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnifiedProgramProgressSettingsRepoImpl.ModuleReachedRecord>() {
  /**
   * Positions 0 and 1 here are the branch numbers in `fromJson`, so the two must stay in the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("moduleId", "dateTime")

  /**
   * One String adapter serves both fields; the last argument only labels the field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleId")

  override fun fromJson(reader: JsonReader): UnifiedProgramProgressSettingsRepoImpl.ModuleReachedRecord {
    var moduleId: String? = null
    var dateTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // `selectName` gives the index of the matching option, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
            "moduleId", reader)
        1 -> dateTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime",
            "dateTime", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping lets extra fields in the stored JSON pass without failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked only after the whole object is read, so the fields may come in any
    // order.
    return UnifiedProgramProgressSettingsRepoImpl.ModuleReachedRecord(
        moduleId = moduleId ?: throw Util.missingProperty("moduleId", "moduleId", reader),
        dateTime = dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: UnifiedProgramProgressSettingsRepoImpl.ModuleReachedRecord?) {
    if (value_ == null) {
      // Callers must hand over a non-null record.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("moduleId")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("dateTime")
    stringAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }

  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("UnifiedProgramProgressSettingsRepoImpl.ModuleReachedRecord").append(')')
  }
}
