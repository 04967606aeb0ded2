/*
 * Reads a MealContext from a JSON string through safeValueOf and writes it as its rawValue string.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.MealContext

object MealContext_ResponseAdapter : Adapter<MealContext> {
  /**
   * A null token fails at the !! with NullPointerException rather than producing a null
   * MealContext.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealContext
      = MealContext.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealContext,
  ) {
    writer.value(value.rawValue)
  }
}
