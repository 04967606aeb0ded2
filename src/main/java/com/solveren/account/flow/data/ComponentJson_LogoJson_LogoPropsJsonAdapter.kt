/*
 * Converts a LogoProps value to and from a JSON object with one optional "height" number. fromJson
 * walks the object's keys, matching each against options by index, and toJson writes the "height"
 * name and passes the possibly null value to the Int adapter.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ComponentJson_LogoJson_LogoPropsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.LogoJson.LogoProps>() {
  /**
   * Position in this list is the branch number in fromJson, so "height" is 0, and any other key
   * makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

  public override fun fromJson(reader: JsonReader): ComponentJson.LogoJson.LogoProps {
    var height: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value along with the name moves the reader to the next key, so an extra
          // field such as "width" is ignored instead of failing the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No key is required here: an empty object builds LogoProps with height left null.
    return ComponentJson.LogoJson.LogoProps(
        height = height
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentJson.LogoJson.LogoProps?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    nullableIntAdapter.toJson(writer, value_.height)
    writer.endObject()
  }

  /**
   * The capacity 54 is the exact length of the result: 21 for the prefix, 32 for the type name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ComponentJson.LogoJson.LogoProps").append(')')
  }
}
