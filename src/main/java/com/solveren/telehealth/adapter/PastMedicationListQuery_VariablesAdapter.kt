/*
 * Writes the query's variables as JSON fields. accessCode is written as a string and
 * clientDateTime with the local date-time adapter. cursorPagination is written only when it holds
 * a value.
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
import com.solveren.telehealth.PastMedicationListQuery

object PastMedicationListQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: PastMedicationListQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

        writer.name("clientDateTime")
        JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.clientDateTime)

        // With Absent nothing is written for cursorPagination. Present(null) writes an explicit
        // null, and Present with a value writes the input object.
        if (value.cursorPagination is Optional.Present) {
            writer.name("cursorPagination")
            // present() unwraps the Optional, nullable() allows null through, and obj() encodes
            // the pagination input as a nested object.
            CursorPagination_InputAdapter.obj().nullable().present().toJson(writer,
                customScalarAdapters, value.cursorPagination)
        }
    }
}
