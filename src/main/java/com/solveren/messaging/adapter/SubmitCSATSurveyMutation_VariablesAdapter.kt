/*
 * Writes the submit mutation's variables as JSON: one surveyInput entry, whose value the input
 * adapter writes, wrapped by obj() so it is enclosed in its own object braces.
 */
package com.solveren.messaging.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.SubmitCsatSurveyInput_InputAdapter
import com.solveren.messaging.SubmitCSATSurveyMutation

object SubmitCSATSurveyMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SubmitCSATSurveyMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("surveyInput")
    SubmitCsatSurveyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.surveyInput)
  }
}
