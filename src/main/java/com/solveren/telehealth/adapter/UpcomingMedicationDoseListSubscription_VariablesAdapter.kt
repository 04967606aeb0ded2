/*
 * Writes the subscription's variables as JSON fields: accessCode, programUuid and clientDateTime
 * are written on every call, while cursorPagination is written only when the caller supplied it.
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
import com.solveren.telehealth.UpcomingMedicationDoseListSubscription

object UpcomingMedicationDoseListSubscription_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpcomingMedicationDoseListSubscription,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

    writer.name("programUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.programUuid)

    writer.name("clientDateTime")
    // clientDateTime is encoded through the library's LocalDateTime adapter rather than passed as
    // a plain string.
    JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)
    // An Absent value omits the key entirely, while Present(null) still writes the key with a JSON
    // null through nullable(), so the two cases differ in the output.
    if (value.cursorPagination is Optional.Present) {
      writer.name("cursorPagination")
      CursorPagination_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.cursorPagination)
    }
  }
}
