/*
 * Writes the two subscription variables, accessCode and programUuid, as named JSON fields of the
 * variables object.
 */
package com.solveren.successkit.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.UuidAdapter
import com.solveren.successkit.UserSuccessKitSubscription

@StabilityInferred(parameters = 0)
object UserSuccessKitSubscription_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: UserSuccessKitSubscription, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Both variables are written every time, whatever withDefaultValues says.
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)

        writer.name("programUuid")
        // programUuid is serialized by UuidAdapter rather than by a string adapter.
        UuidAdapter.toJson(writer, customScalarAdapters, value.programUuid)
    }
}
