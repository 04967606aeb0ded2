/*
 * Reads and writes EatingReason as a bare JSON string. The incoming text goes through
 * EatingReason.safeValueOf, and the outgoing text is the constant's rawValue, never its Kotlin
 * name.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.EatingReason

object EatingReason_ResponseAdapter : Adapter<EatingReason> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EatingReason {
    // When nextString returns null, !! throws NullPointerException, so null is never turned into a
    // constant.
    val rawValue = reader.nextString()!!
    return EatingReason.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EatingReason,
  ) {
    writer.value(value.rawValue)
  }
}
