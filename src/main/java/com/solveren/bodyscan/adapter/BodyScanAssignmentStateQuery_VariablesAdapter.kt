/*
 * Writes the variables of BodyScanAssignmentStateQuery as JSON name/value pairs: accessCode
 * always, and clientDateTime only when the caller set it.
 */
package com.solveren.bodyscan.adapter

import com.apollographql.apollo.adapter.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.bodyscan.BodyScanAssignmentStateQuery

public object BodyScanAssignmentStateQuery_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        `value`: BodyScanAssignmentStateQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        // Optional.Absent omits the name entirely, while Present(null) writes an explicit null
        // through nullable(); for example, Absent yields only the accessCode pair.
        if (value.clientDateTime is Optional.Present) {
            writer.name("clientDateTime")
            JavaOffsetDateTimeAdapter.nullable().present().toJson(writer, customScalarAdapters,
                    value.clientDateTime)
        }
    }
}
