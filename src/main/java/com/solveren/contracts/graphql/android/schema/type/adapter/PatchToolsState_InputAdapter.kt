/*
 * Serializes a PatchToolsState as a single toolsStatesPatch array. Each element is delegated to
 * ToolStatePatch_InputAdapter, and reading is unsupported.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.PatchToolsState

object PatchToolsState_InputAdapter : Adapter<PatchToolsState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PatchToolsState =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PatchToolsState,
  ) {
    writer.name("toolsStatesPatch")
    // obj() brackets every element in its own JSON object and list() wraps them in an array. Two
    // patches become [{...},{...}], and an empty list becomes [].
    ToolStatePatch_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.toolsStatesPatch)
  }
}
