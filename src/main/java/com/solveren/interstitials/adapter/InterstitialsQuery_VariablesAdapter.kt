package com.solveren.interstitials.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.interstitials.InterstitialsQuery

/**
 * Writes the variables of [InterstitialsQuery] (the access code) into the GraphQL request body.
 */
object InterstitialsQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: InterstitialsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key must match the variable name the query declares, since GraphQL binds variables
        // by name.
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    }
}
