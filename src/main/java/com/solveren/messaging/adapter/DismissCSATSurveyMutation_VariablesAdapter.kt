/*
 * Writes the dismiss mutation's variables as JSON: one surveyInput entry, whose value the input
 * adapter writes, wrapped by obj() so it is enclosed in its own object braces.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.DismissCsatSurveyInput_InputAdapter
import com.solveren.messaging.DismissCSATSurveyMutation

object DismissCSATSurveyMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: DismissCSATSurveyMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("surveyInput")
    DismissCsatSurveyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.surveyInput)
  }
}
