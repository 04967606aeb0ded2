/*
 * Writes the mutation's two variables, accessCode and partnerSlug, as JSON name/value pairs, and
 * writes both on every call. No object is opened here, so the writer must already be inside a JSON
 * object.
 */
package com.solveren.android.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.android.graphql.CreatePartnerMappingIfNotExistsMutation
import com.solveren.contracts.graphql.android.schema.type.adapter.PartnerSlug_ResponseAdapter

object CreatePartnerMappingIfNotExistsMutation_VariablesAdapter {
    fun serializeVariables(writer: JsonWriter, value: CreatePartnerMappingIfNotExistsMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        writer.name("partnerSlug")
        // The slug enum is written with the same adapter that reads it on the response side.
        PartnerSlug_ResponseAdapter.toJson(writer, customScalarAdapters, value.partnerSlug)
    }
}
