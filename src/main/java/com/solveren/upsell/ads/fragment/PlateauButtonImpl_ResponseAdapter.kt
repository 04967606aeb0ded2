/*
 * Decodes a PlateauButton from a JSON object and writes one back. It reads text and target as
 * required strings, and size and style through the ButtonSize and ButtonStyle schema type
 * adapters. The fromJson loop collects keys by index, then builds the data class, and missingField
 * throws when a required key never appeared.
 */
package com.solveren.upsell.ads.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.solveren.contracts.graphql.android.schema.type.ButtonSize
import com.solveren.contracts.graphql.android.schema.type.ButtonStyle
import com.solveren.contracts.graphql.android.schema.type.adapter.ButtonSize_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.ButtonStyle_ResponseAdapter

@StabilityInferred(parameters = 0)
public object PlateauButtonImpl_ResponseAdapter {
  /**
   * @nodoc
   */
  @StabilityInferred(parameters = 8)
  public object PlateauButton : Adapter<com.solveren.upsell.ads.fragment.PlateauButton> {
    public val RESPONSE_NAMES: List<String> = listOf("text", "target", "size", "style")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.solveren.upsell.ads.fragment.PlateauButton {
      var text: String? = null
      var target: String? = null
      // size and style stay null both when the key is absent and when its value is JSON null,
      // since nullable() turns null into null.
      var size: ButtonSize? = null
      var style: ButtonStyle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> target = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> size = ButtonSize_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> style = ButtonStyle_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // For example {"text":"Buy","target":"t"} gives size and style null, while dropping target
      // makes missingField throw instead of returning.
      return com.solveren.upsell.ads.fragment.PlateauButton(
        text = text ?: missingField(reader, "text"),
        target = target ?: missingField(reader, "target"),
        size = size,
        style = style
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.solveren.upsell.ads.fragment.PlateauButton
    ) {
      // Writes into an object the caller opened, which lets ButtonFirst and ButtonSecond put these
      // keys right after their __typename.
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("target")
      StringAdapter.toJson(writer, customScalarAdapters, value.target)
      writer.name("size")
      ButtonSize_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.size)
      writer.name("style")
      ButtonStyle_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.style)
    }
  }
}
