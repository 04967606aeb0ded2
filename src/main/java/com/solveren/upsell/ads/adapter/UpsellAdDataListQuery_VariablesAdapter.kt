/*
 * Writes the query's variables as JSON fields. `accessCode` is always written, while `adLocation`
 * is written only when it is present or when defaults are requested.
 */
package com.solveren.upsell.ads.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.adapter.UpsellAdLocation_ResponseAdapter
import com.solveren.upsell.ads.UpsellAdDataListQuery

object UpsellAdDataListQuery_VariablesAdapter {

  fun serializeVariables(writer: JsonWriter, value: UpsellAdDataListQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("accessCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.accessCode)
    // When `adLocation` is `Optional.Present`, its value is written, even if that value is null.
    // When it is absent and `withDefaultValues` is true, an explicit JSON null is written instead.
    // Otherwise the key is left out.
    if (value.adLocation is Optional.Present) {
      writer.name("adLocation")
      UpsellAdLocation_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.adLocation)
    } else if (withDefaultValues) {
      writer.name("adLocation")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
    }
  }
}
