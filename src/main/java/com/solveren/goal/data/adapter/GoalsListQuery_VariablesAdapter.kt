/*
 * Writes the GoalsListQuery variables as name/value pairs into a JSON object that the caller has
 * already opened. The three required values are always written, and enabledOnly is written only
 * when it is present.
 */
package com.solveren.goal.data.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.goal.data.GoalsListQuery

internal object GoalsListQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GoalsListQuery,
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

    // Optional variable: only written when a value was given
    if (value.enabledOnly is Optional.Present) {
      writer.name("enabledOnly")
      // present() unwraps Optional.Present, so Present(true) writes true and Present(null) writes
      // null. Absent leaves the key out entirely.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.enabledOnly)
    }
  }
}
