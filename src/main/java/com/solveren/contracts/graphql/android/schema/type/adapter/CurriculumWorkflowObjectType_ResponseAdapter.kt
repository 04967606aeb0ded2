/*
 * Converts CurriculumWorkflowObjectType to and from its JSON string, reading with safeValueOf and
 * writing rawValue. CurriculumWorkflowActionInput_InputAdapter uses this adapter's toJson for its
 * objectType field.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CurriculumWorkflowObjectType

object CurriculumWorkflowObjectType_ResponseAdapter : Adapter<CurriculumWorkflowObjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurriculumWorkflowObjectType {
    // The !! throws a NullPointerException if nextString returns null.
    return CurriculumWorkflowObjectType.safeValueOf(reader.nextString()!!)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurriculumWorkflowObjectType
  ) {
    writer.value(value.rawValue)
  }
}
