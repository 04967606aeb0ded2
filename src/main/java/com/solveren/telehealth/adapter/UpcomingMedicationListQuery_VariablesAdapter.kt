/*
 * Writes the variables of an UpcomingMedicationListQuery as JSON name/value pairs: accessCode,
 * programUuid and clientDateTime every time, then cursorPagination only when it was given. It
 * opens and closes no object itself, so the caller must already have one open.
 */
package com.solveren.telehealth.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.CursorPagination_InputAdapter
import com.solveren.telehealth.UpcomingMedicationListQuery

object UpcomingMedicationListQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpcomingMedicationListQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("programUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.programUuid)

    writer.name("clientDateTime")
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)

    // Optional.Absent leaves the key out entirely, while Present(null) still writes a null
    // cursorPagination through nullable(); present() unwraps the Optional before the value reaches
    // the input adapter.
    if (value.cursorPagination is Optional.Present) {
      writer.name("cursorPagination")
      CursorPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursorPagination)
    }
  }
}
