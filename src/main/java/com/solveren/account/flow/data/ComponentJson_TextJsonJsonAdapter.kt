/*
 * Converts a TextJson to and from a JSON object with one required key, "props". The nested object
 * goes to the TextProps adapter resolved from Moshi at construction. Reading throws on a null or
 * missing "props", and writing throws on a null value.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ComponentJson_TextJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ComponentJson.TextJson>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("props")

  /**
   * This adapter is looked up once from moshi and used by both fromJson and toJson.
   */
  private val textPropsAdapter: JsonAdapter<ComponentJson.TextJson.TextProps> =
      moshi.adapter(ComponentJson.TextJson.TextProps::class.java, emptySet(), "props")

  public override fun fromJson(reader: JsonReader): ComponentJson.TextJson {
    var props: ComponentJson.TextJson.TextProps? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "props" throws right away, naming the field and the reader's position.
        0 -> props = textPropsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("props", "props",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key is skipped with its value, so only "props" affects the result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "props" never appeared, the null left in props makes missingProperty throw after the
    // object is closed.
    return ComponentJson.TextJson(
        props = props ?: throw Util.missingProperty("props", "props", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentJson.TextJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("props")
    textPropsAdapter.toJson(writer, value_.props)
    writer.endObject()
  }

  /**
   * 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ComponentJson.TextJson").append(')')
  }
}
