/*
 * Serializes the date-of-birth mutation's variables: accessCode and birthDate on every call, and
 * clientCivilDate only when it was supplied.
 */
package com.solveren.android.graphql.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.android.graphql.UpdateUserDateOfBirthMutation

object UpdateUserDateOfBirthMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: UpdateUserDateOfBirthMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        writer.name("birthDate")
        JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.birthDate)
        // Optional.Absent leaves the key out of the JSON entirely, while Optional.Present(null)
        // continues and writes an explicit null.
        if (value.clientCivilDate is Optional.Present) {
            writer.name("clientCivilDate")
            // present() unwraps the Optional, and nullable() writes a null as JSON null and any
            // other value as an ISO-8601 date string.
            JavaLocalDateAdapter.nullable().present().toJson(writer, customScalarAdapters, value.clientCivilDate)
        }
    }
}
