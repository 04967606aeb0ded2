/*
 * Writes a DismissCsatSurveyInput as two string fields, dismissedBy and surveyId, into a JSON
 * object the caller has already opened. Reading throws, since this type is only sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.DismissCsatSurveyInput

object DismissCsatSurveyInput_InputAdapter : Adapter<DismissCsatSurveyInput> {
  /**
   * Throws IllegalStateException if this input type is used to read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissCsatSurveyInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DismissCsatSurveyInput,
  ) {
    // Both fields are written on every call with no presence check, so each value must be a
    // non-null String as StringAdapter expects.
    writer.name("dismissedBy")
    StringAdapter.toJson(writer, customScalarAdapters, value.dismissedBy)
    writer.name("surveyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.surveyId)
  }
}
