/*
 * Converts PartnerSlug to and from a single JSON string: the string read in goes through
 * safeValueOf, and rawValue is what gets written.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.PartnerSlug

object PartnerSlug_ResponseAdapter : Adapter<PartnerSlug> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PartnerSlug {
    // The !! turns a JSON null into a NullPointerException instead of an enum value.
    val rawValue = reader.nextString()!!
    return PartnerSlug.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PartnerSlug,
  ) {
    writer.value(value.rawValue)
  }
}
