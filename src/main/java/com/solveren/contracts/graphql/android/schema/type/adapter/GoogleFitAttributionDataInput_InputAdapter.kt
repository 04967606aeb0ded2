/*
 * Writes the attribution input as three required entries, timestamp, packageName and sourceName,
 * using IntAdapter and StringAdapter. fromJson throws, so the adapter only serves request
 * variables.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GoogleFitAttributionDataInput

object GoogleFitAttributionDataInput_InputAdapter : Adapter<GoogleFitAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoogleFitAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoogleFitAttributionDataInput,
  ) {
    // Every key is written on each call. timestamp is an Int sent as a JSON integer, and the two
    // names go out as JSON strings.
    writer.name("timestamp")
    IntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
    writer.name("packageName")
    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
    writer.name("sourceName")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceName)
  }
}
