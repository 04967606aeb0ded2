/*
 * Maps InsightFeedbackRating to a JSON string and back, using safeValueOf when reading and
 * rawValue when writing.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.InsightFeedbackRating

object InsightFeedbackRating_ResponseAdapter : Adapter<InsightFeedbackRating> {
  /**
   * The reader must be positioned on a string; a JSON null throws NullPointerException at the !!.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InsightFeedbackRating = InsightFeedbackRating.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InsightFeedbackRating,
  ) {
    writer.value(value.rawValue)
  }
}
