/*
 * Maps ReminderType to and from JSON: one string is read and resolved by safeValueOf, and the
 * value's rawValue is written back as output.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ReminderType

object ReminderType_ResponseAdapter : Adapter<ReminderType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReminderType {
    // Through the !!, a JSON null raises NullPointerException rather than yielding a ReminderType.
    val rawValue = reader.nextString()!!
    return ReminderType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReminderType,
  ) {
    writer.value(value.rawValue)
  }
}
