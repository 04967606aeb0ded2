/*
 * Writes the body-scan attribution input as a single required bodyScanUuid string. fromJson
 * throws, so the adapter is used only to build request variables.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.PrismBodyScanAttributionDataInput

object PrismBodyScanAttributionDataInput_InputAdapter : Adapter<PrismBodyScanAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrismBodyScanAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PrismBodyScanAttributionDataInput,
  ) {
    // The identifier goes out as ordinary JSON string text. StringAdapter applies no format
    // checking, so the value is sent exactly as held.
    writer.name("bodyScanUuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.bodyScanUuid)
  }
}
