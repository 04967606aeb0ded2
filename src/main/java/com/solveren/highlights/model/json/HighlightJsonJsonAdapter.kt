/*
 * Reads and writes HighlightJson through one polymorphic adapter, built at construction, that
 * picks the meme or tip adapter from the given Moshi by the "type" key.
 */
package com.solveren.highlights.model.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class HighlightJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightJson>() {
  /**
   * A "type" value other than "meme" or "tip" fails reading, as no fallback subtype is set.
   */
  @Suppress("UNCHECKED_CAST")
  private val runtimeAdapter: JsonAdapter<HighlightJson> =
      PolymorphicJsonAdapterFactory.of(HighlightJson::class.java, "type")
          .withSubtype(HighlightJson.MemeJson::class.java, "meme")
          .withSubtype(HighlightJson.TipJson::class.java, "tip")
          .create(HighlightJson::class.java, emptySet(), moshi) as JsonAdapter<HighlightJson>

  override fun fromJson(reader: JsonReader): HighlightJson? = runtimeAdapter.fromJson(reader)

  override fun toJson(writer: JsonWriter, value: HighlightJson?) {
    runtimeAdapter.toJson(writer, value)
  }
}
