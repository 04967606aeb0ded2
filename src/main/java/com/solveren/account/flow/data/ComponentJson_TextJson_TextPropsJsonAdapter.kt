/*
 * Converts TextProps to and from a JSON object with a required "string" map of string keys to
 * string values and optional "style" and "alignment" strings. fromJson dispatches each key by its
 * index in options, and style and alignment share one nullable String adapter. toJson writes all
 * three names in a fixed order: string, style, alignment.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ComponentJson_TextJson_TextPropsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.TextJson.TextProps>() {
  /**
   * The order here fixes the branch numbers in fromJson: "string" is 0, "style" is 1 and
   * "alignment" is 2. Reordering this list without changing the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("string", "style", "alignment")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "string")

  /**
   * Both optional text fields use this single adapter. "style" is only the name it was requested
   * under.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "style")

  public override fun fromJson(reader: JsonReader): ComponentJson.TextJson.TextProps {
    var string: Map<String, String>? = null
    var style: String? = null
    var alignment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only "string" is non-null, so a JSON null here throws, while a null style or alignment
        // is kept as null.
        0 -> string = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("string",
            "string", reader)
        1 -> style = nullableStringAdapter.fromJson(reader)
        2 -> alignment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so only the three listed names affect the
          // result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "string" throws missingProperty even when style and alignment are present. Missing
    // optional keys stay null.
    return ComponentJson.TextJson.TextProps(
        string = string ?: throw Util.missingProperty("string", "string", reader),
        style = style,
        alignment = alignment
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentJson.TextJson.TextProps?) {
    // A null value is rejected before any output is started.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("string")
    mapOfStringStringAdapter.toJson(writer, value_.string)
    writer.name("style")
    nullableStringAdapter.toJson(writer, value_.style)
    writer.name("alignment")
    nullableStringAdapter.toJson(writer, value_.alignment)
    writer.endObject()
  }

  /**
   * 54 is the exact length: 21 for the prefix, 32 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ComponentJson.TextJson.TextProps").append(')')
  }
}
