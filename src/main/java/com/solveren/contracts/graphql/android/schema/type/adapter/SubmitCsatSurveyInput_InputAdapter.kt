/*
 * Writes a SubmitCsatSurveyInput as name/value pairs of a GraphQL input object and cannot read one
 * back. The three required fields are always written, in a fixed order. textFeedback is written
 * only when present. No beginObject or endObject appears here, so the caller must open and close
 * the object around these pairs.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.StringAdapter

import com.apollographql.apollo.api.NullableStringAdapter

import com.apollographql.apollo.api.IntAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.SubmitCsatSurveyInput

object SubmitCsatSurveyInput_InputAdapter : Adapter<SubmitCsatSurveyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SubmitCsatSurveyInput {
    // Input objects are only sent, never parsed from a response, so any attempt to read one fails
    // at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitCsatSurveyInput
  ) {
    writer.name("submittedBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.submittedBy)

    writer.name("surveyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.surveyId)

    writer.name("rating")
    IntAdapter.toJson(writer, customScalarAdapters, value.rating)

    // Optional.Absent leaves the textFeedback key out completely, while Present(null) writes an
    // explicit JSON null. The present() adapter unwraps the value before writing it.
    if (value.textFeedback is Optional.Present) {
      writer.name("textFeedback")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.textFeedback)
    }
  }
}
