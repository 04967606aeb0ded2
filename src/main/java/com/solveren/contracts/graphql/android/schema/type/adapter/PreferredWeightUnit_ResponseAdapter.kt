/*
 * Handles PreferredWeightUnit as a GraphQL enum string: fromJson maps the string read through
 * safeValueOf, and toJson emits rawValue in its place.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.PreferredWeightUnit

object PreferredWeightUnit_ResponseAdapter : Adapter<PreferredWeightUnit> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredWeightUnit {
    // A null in the JSON fails here with NullPointerException from the !!, before any lookup
    // happens.
    val rawValue = reader.nextString()!!
    return PreferredWeightUnit.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredWeightUnit,
  ) {
    writer.value(value.rawValue)
  }
}
