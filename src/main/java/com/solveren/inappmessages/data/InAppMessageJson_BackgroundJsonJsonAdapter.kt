/*
 * Reads and writes message backgrounds by their "type" label, "COLOR" for a plain color and
 * "IMAGE" for an image. Both directions go to a polymorphic adapter built once from the given
 * Moshi. That Moshi has to provide adapters for both subtypes, such as the ColorJson adapter;
 * labels outside these two fail with JsonDataException.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class InAppMessageJson_BackgroundJsonJsonAdapter(
  moshi: Moshi
): JsonAdapter<InAppMessageJson.BackgroundJson>() {
  private val runtimeAdapter: JsonAdapter<InAppMessageJson.BackgroundJson> =
      PolymorphicJsonAdapterFactory.of<InAppMessageJson.BackgroundJson>(InAppMessageJson.BackgroundJson::class.java, "type")
      .withSubtype(InAppMessageJson.BackgroundJson.ColorJson::class.java, "COLOR")
      .withSubtype(InAppMessageJson.BackgroundJson.ImageJson::class.java, "IMAGE").create(InAppMessageJson.BackgroundJson::class.java, emptySet<Nothing>(), moshi) as JsonAdapter<InAppMessageJson.BackgroundJson>

  override fun fromJson(reader: JsonReader): InAppMessageJson.BackgroundJson? {
    return runtimeAdapter.fromJson(reader)
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.BackgroundJson?) {
    return runtimeAdapter.toJson(writer, value_)
  }
}
