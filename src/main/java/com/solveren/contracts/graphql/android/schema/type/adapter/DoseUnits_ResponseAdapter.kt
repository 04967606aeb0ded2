/*
 * Maps DoseUnits between a JSON string and the enum. Reading passes the string to
 * DoseUnits.safeValueOf, and writing emits rawValue, so both directions use the same text.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.DoseUnits

object DoseUnits_ResponseAdapter : Adapter<DoseUnits> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DoseUnits {
    // A null token cannot pass the !!, which throws NullPointerException instead of returning a
    // value.
    val rawValue = reader.nextString()!!
    return DoseUnits.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DoseUnits,
  ) {
    writer.value(value.rawValue)
  }
}
