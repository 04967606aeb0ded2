/*
 * Writes the update mutation's request variables as two keys: "accessCode" as a string, then
 * "interstitials" as a nested object. No braces are written around them, so the caller must
 * already have a JSON object open when this runs.
 */
package com.solveren.interstitials.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.adapter.UpdateInterstitialInput_InputAdapter
import com.solveren.interstitials.UpdateInterstitialMutation

/**
 * Writes the variables of [UpdateInterstitialMutation] (accessCode + UpdateInterstitialInput)
 * into the GraphQL request body.
 */
object UpdateInterstitialMutation_VariablesAdapter {
    public fun serializeVariables(
        writer: JsonWriter,
        value: UpdateInterstitialMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("accessCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
        writer.name("interstitials")
        // obj() adds the braces around the fields that the input adapter writes.
        UpdateInterstitialInput_InputAdapter.obj()
            .toJson(writer, customScalarAdapters, value.interstitials)
    }
}
