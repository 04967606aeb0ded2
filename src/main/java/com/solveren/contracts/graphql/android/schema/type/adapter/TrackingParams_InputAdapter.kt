/*
 * Writes a TrackingParams input object as name/value pairs and cannot read one back. Seven
 * optional string fields come first, each written only when Optional.Present. The required feature
 * list always comes last. No beginObject or endObject is called, so the caller must supply the
 * enclosing object.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.StringAdapter

import com.apollographql.apollo.api.NullableStringAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.TrackingParams

object TrackingParams_InputAdapter : Adapter<TrackingParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TrackingParams {
    // Reading an input type from a response is not supported and always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TrackingParams
  ) {
    // Every optional field below uses the same check. Absent omits the key. Present(null) writes
    // "initialUrl":null. Present("x") writes "initialUrl":"x". A value with all seven absent
    // therefore serializes to just the feature entry.
    if (value.initialUrl is Optional.Present) {
      writer.name("initialUrl")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.initialUrl)
    }

    if (value.referrer is Optional.Present) {
      writer.name("referrer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referrer)
    }

    if (value.utmSource is Optional.Present) {
      writer.name("utmSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utmSource)
    }

    if (value.utmMedium is Optional.Present) {
      writer.name("utmMedium")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utmMedium)
    }

    if (value.utmCampaign is Optional.Present) {
      writer.name("utmCampaign")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utmCampaign)
    }

    if (value.utmContent is Optional.Present) {
      writer.name("utmContent")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utmContent)
    }

    if (value.utmTerm is Optional.Present) {
      writer.name("utmTerm")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.utmTerm)
    }

    // feature is required and written as a JSON array of non-null strings. An empty list still
    // writes "feature":[] rather than omitting the key. For example, listOf("a", "b") becomes
    // "feature":["a","b"].
    writer.name("feature")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.feature)
  }
}
