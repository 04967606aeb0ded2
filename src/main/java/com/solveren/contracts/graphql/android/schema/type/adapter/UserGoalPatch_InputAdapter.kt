/*
 * Writes a UserGoalPatch as GraphQL input, emitting only the fields the caller set. It works only
 * in the write direction, because fromJson always throws. The nested target is delegated to
 * GoalTarget_InputAdapter.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.UserGoalPatch

object UserGoalPatch_InputAdapter : Adapter<UserGoalPatch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGoalPatch {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserGoalPatch,
  ) {
    // Present(null) is written as an explicit null and Absent leaves the key out entirely, which
    // lets a patch clear a field or leave it unchanged. Names are written without beginObject, so
    // the caller opens the object.
    if (value.enabled is Optional.Present) {
      writer.name("enabled")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.enabled)
    }
    if (value.target is Optional.Present) {
      writer.name("target")
      // obj() wraps the nested adapter in its own JSON object, and nullable() allows a
      // Present(null) target to be written as null.
      GoalTarget_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.target)
    }
  }
}
