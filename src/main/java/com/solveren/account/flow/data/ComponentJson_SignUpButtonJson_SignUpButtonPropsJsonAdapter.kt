/*
 * Converts SignUpButtonProps to and from a JSON object whose required "label" is an object of
 * string keys to string values. The Map adapter is built once from a parameterized Map<String,
 * String> type and serves both fromJson and toJson. Keys other than "label" are skipped. A null or
 * missing label, or a null value passed to toJson, throws.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ComponentJson_SignUpButtonJson_SignUpButtonPropsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.SignUpButtonJson.SignUpButtonProps>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label")

  /**
   * Types.newParameterizedType keeps the String key and value types. A raw Map class would not
   * tell Moshi what the entries hold.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "label")

  public override fun fromJson(reader: JsonReader): ComponentJson.SignUpButtonJson.SignUpButtonProps {
    var label: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "label" of JSON null throws unexpectedNull here, while an absent label is reported
        // later as missing.
        0 -> label = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
            "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed name and value together, so the loop sees only whole
          // key/value pairs.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A label is required, so an object holding only unknown keys, such as {"x":1}, throws
    // missingProperty.
    return ComponentJson.SignUpButtonJson.SignUpButtonProps(
        label = label ?: throw Util.missingProperty("label", "label", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: ComponentJson.SignUpButtonJson.SignUpButtonProps?) {
    // The null check comes before beginObject, so nothing is written to the writer when the value
    // is null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    mapOfStringStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * 70 is the exact length: 21 for the prefix, 48 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(70) {
          append("GeneratedJsonAdapter(")
          .append("ComponentJson.SignUpButtonJson.SignUpButtonProps")
          .append(')')
  }
}
