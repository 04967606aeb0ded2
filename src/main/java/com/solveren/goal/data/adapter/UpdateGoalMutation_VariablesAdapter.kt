/*
 * Writes the UpdateGoalMutation variables as name/value pairs into a JSON object that the caller
 * has already opened. The five values are always written, in a fixed order, with no optional
 * checks.
 */
package com.solveren.goal.data.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.UserGoalPatch_InputAdapter
import com.solveren.goal.data.UpdateGoalMutation

internal object UpdateGoalMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpdateGoalMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("programUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.programUuid)

    writer.name("clientDateTime")
    // clientDateTime is a LocalDateTime, and Apollo's Java date-time adapter turns it into a JSON
    // scalar.
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)

    writer.name("userGoalId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userGoalId)

    writer.name("goalPatch")
    // obj() wraps the input adapter so that goalPatch is written as a nested JSON object.
    UserGoalPatch_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.goalPatch)
  }
}
