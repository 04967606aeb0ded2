/*
 * Converts HomeScreenCarouselPage to and from a JSON string: fromJson passes the read string to
 * safeValueOf, and toJson writes rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.HomeScreenCarouselPage

object HomeScreenCarouselPage_ResponseAdapter : Adapter<HomeScreenCarouselPage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HomeScreenCarouselPage = HomeScreenCarouselPage.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HomeScreenCarouselPage,
  ) {
    // Emits a bare string value, so the caller must already have written the field name or be
    // inside an array.
    writer.value(value.rawValue)
  }
}
