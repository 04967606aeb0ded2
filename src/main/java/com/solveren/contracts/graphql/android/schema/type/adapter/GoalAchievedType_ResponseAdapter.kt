/*
 * Reads a GoalAchievedType from a JSON string through safeValueOf and writes it back as its
 * rawValue string.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GoalAchievedType

object GoalAchievedType_ResponseAdapter : Adapter<GoalAchievedType> {
  /**
   * The !! makes a JSON null fail with NullPointerException instead of producing a null
   * GoalAchievedType.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GoalAchievedType = GoalAchievedType.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalAchievedType,
  ) {
    writer.value(value.rawValue)
  }
}
