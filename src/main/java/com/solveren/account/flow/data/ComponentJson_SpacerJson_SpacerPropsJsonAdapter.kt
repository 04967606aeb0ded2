/*
 * Converts SpacerProps to and from a JSON object with one optional "height" number. Unknown keys
 * are skipped on read, and toJson passes the height to the Int adapter even when it is null.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ComponentJson_SpacerJson_SpacerPropsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.SpacerJson.SpacerProps>() {
  /**
   * Index 0 here selects the height branch in fromJson, and any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  public override fun fromJson(reader: JsonReader): ComponentJson.SpacerJson.SpacerProps {
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value as well as its name keeps the loop on key boundaries.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "height" key yields SpacerProps with height null instead of failing.
    return ComponentJson.SpacerJson.SpacerProps(
        height = height
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentJson.SpacerJson.SpacerProps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  /**
   * 58 is the exact length: 21 for the prefix, 36 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ComponentJson.SpacerJson.SpacerProps").append(')')
  }
}
