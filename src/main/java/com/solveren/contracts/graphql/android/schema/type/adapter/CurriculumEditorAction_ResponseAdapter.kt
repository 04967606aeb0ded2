/*
 * Reads and writes CurriculumEditorAction as a JSON string through safeValueOf and rawValue.
 * CurriculumWorkflowActionInput_InputAdapter also calls this adapter's toJson for its actionType
 * field.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CurriculumEditorAction

object CurriculumEditorAction_ResponseAdapter : Adapter<CurriculumEditorAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurriculumEditorAction {
    // A null string from the reader throws a NullPointerException at the !!.
    return CurriculumEditorAction.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurriculumEditorAction
  ) {
    writer.value(value.rawValue)
  }
}
