/*
 * Writes the three variables of the pin-state mutation as named JSON values, with the patch object
 * passed through obj() to its input adapter.
 */
package com.solveren.userTools.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.PatchToolsState_InputAdapter
import com.solveren.userTools.ChangeToolPinStateMutation

object ChangeToolPinStateMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: ChangeToolPinStateMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // writer.name only works inside an open JSON object, so the caller must begin that object
    // before this call and end it afterwards.
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("programUuid")
    UuidAdapter.toJson(writer, customScalarAdapters, value.programUuid)

    writer.name("newToolsState")
    PatchToolsState_InputAdapter.obj().toJson(writer, customScalarAdapters, value.newToolsState)
  }
}
