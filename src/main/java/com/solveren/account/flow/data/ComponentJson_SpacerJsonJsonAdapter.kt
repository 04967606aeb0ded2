/*
 * Converts a SpacerJson to and from a JSON object whose single required key is "props". Reading
 * delegates the nested object to the SpacerProps adapter from Moshi and throws if "props" is null
 * or absent, and writing delegates the same way after rejecting a null value.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ComponentJson_SpacerJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.SpacerJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("props")

  /**
   * Resolved once from moshi, so whatever SpacerProps adapter is registered there decides how the
   * nested object is read and written.
   */
  private val spacerPropsAdapter: JsonAdapter<ComponentJson.SpacerJson.SpacerProps> =
      moshi.adapter(ComponentJson.SpacerJson.SpacerProps::class.java, emptySet(), "props")

  public override fun fromJson(reader: JsonReader): ComponentJson.SpacerJson {
    var props: ComponentJson.SpacerJson.SpacerProps? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for "props" throws unexpectedNull instead of being stored.
        0 -> props = spacerPropsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("props",
            "props", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned at the next key or at the
          // object's end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the loop never saw "props", props is still null here and missingProperty throws.
    return ComponentJson.SpacerJson(
        props = props ?: throw Util.missingProperty("props", "props", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentJson.SpacerJson?) {
    // Null is rejected because SpacerJson output always contains a props object. nullSafe() must
    // wrap this adapter to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("props")
    spacerPropsAdapter.toJson(writer, value_.props)
    writer.endObject()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ComponentJson.SpacerJson").append(')')
  }
}
