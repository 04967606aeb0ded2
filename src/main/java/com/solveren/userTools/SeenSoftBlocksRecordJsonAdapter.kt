/*
 * Reads and writes SeenSoftBlocksRecord as a JSON object with a single tools field, handing the
 * set of ToolType to an adapter that Moshi supplies. fromJson matches names against options, skips
 * unknown ones, and throws if tools is null or absent; toJson rejects a null record.
 */
package com.solveren.userTools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SeenSoftBlocksRecordJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeenSoftBlocksRecord>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tools")

  /**
   * The adapter is looked up once, at construction, with no qualifier annotations, and "tools"
   * names the property in its errors.
   */
  private val setOfToolTypeAdapter: JsonAdapter<Set<ToolType>> = moshi.adapter(Types.newParameterizedType(Set::class.java,
      ToolType::class.java), emptySet(), "tools")

  public override fun fromJson(reader: JsonReader): SeenSoftBlocksRecord {
    var tools: Set<ToolType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for tools and -1 for any other name, so {"tools":[],"x":1} skips x; a
      // repeated tools key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> tools = setOfToolTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tools",
            "tools", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing tools field throws only after the whole object has been consumed.
    return SeenSoftBlocksRecord(
      tools = tools ?: throw Util.missingProperty("tools", "tools", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: SeenSoftBlocksRecord?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tools")
    setOfToolTypeAdapter.toJson(writer, value_.tools)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SeenSoftBlocksRecord").append(')') }
}
