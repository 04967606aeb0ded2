/*
 * Converts GoalId between its Kotlin form and a JSON string, reading through safeValueOf and
 * writing rawValue.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GoalId

object GoalId_ResponseAdapter : Adapter<GoalId> {
  /**
   * A null string from the reader throws NullPointerException at the !!, because the result type
   * is non-nullable.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalId =
      GoalId.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalId,
  ) {
    writer.value(value.rawValue)
  }
}
