/*
 * Writes a CurriculumWorkflowActionInput into a JSON object that the caller opens, as four
 * required fields in the fixed order actionId, actionType, objectId, objectType. fromJson refuses
 * to parse and throws IllegalStateException.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CurriculumWorkflowActionInput

object CurriculumWorkflowActionInput_InputAdapter : Adapter<CurriculumWorkflowActionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurriculumWorkflowActionInput {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurriculumWorkflowActionInput
  ) {
    // There are no Optional checks here: every field is written on every call, and the non-null
    // StringAdapter is given the properties directly.
    writer.name("actionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.actionId)

    writer.name("actionType")
    // The enum fields reuse the response adapters in this package, so they go out as the enums'
    // rawValue strings.
    CurriculumEditorAction_ResponseAdapter.toJson(writer, customScalarAdapters, value.actionType)

    writer.name("objectId")
    StringAdapter.toJson(writer, customScalarAdapters, value.objectId)

    writer.name("objectType")
    CurriculumWorkflowObjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.objectType)
  }
}
