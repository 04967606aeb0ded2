/*
 * Converts a SignUpButtonJson to and from a JSON object whose only recognised key, "props", is
 * required. Both directions hand the nested object to the props adapter, which Moshi resolves once
 * when this adapter is built. Reading fails on an explicit null or on a missing "props", and
 * writing fails on a null value.
 */
package com.solveren.account.flow.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ComponentJson_SignUpButtonJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ComponentJson.SignUpButtonJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("props")

  /**
   * The props adapter is looked up in the Moshi instance at construction and then reused for every
   * read and write.
   */
  private val signUpButtonPropsAdapter: JsonAdapter<ComponentJson.SignUpButtonJson.SignUpButtonProps>
      = moshi.adapter(ComponentJson.SignUpButtonJson.SignUpButtonProps::class.java, emptySet(),
      "props")

  public override fun fromJson(reader: JsonReader): ComponentJson.SignUpButtonJson {
    var props: ComponentJson.SignUpButtonJson.SignUpButtonProps? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "props" throws at once, naming the field and the reader's
        // position, instead of leaving props unset.
        0 -> props = signUpButtonPropsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("props",
            "props", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the unknown value too keeps hasNext and selectName aligned with the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is only checked after endObject, so the whole object has been consumed before
    // missingProperty throws for a missing "props".
    return ComponentJson.SignUpButtonJson(
        props = props ?: throw Util.missingProperty("props", "props", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ComponentJson.SignUpButtonJson?) {
    // A null top-level value is rejected because the output always expects a props object. Callers
    // that need null must use nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("props")
    signUpButtonPropsAdapter.toJson(writer, value_.props)
    writer.endObject()
  }

  /**
   * 52 is the exact length: 21 for the prefix, 30 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ComponentJson.SignUpButtonJson").append(')')
  }
}
