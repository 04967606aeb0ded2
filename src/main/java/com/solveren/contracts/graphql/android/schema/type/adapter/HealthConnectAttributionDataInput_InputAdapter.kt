/*
 * Writes the attribution input's one optional field, packageNames, as a JSON array of strings when
 * Present and omits it when Absent. fromJson throws, so the type is only ever sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.HealthConnectAttributionDataInput

object HealthConnectAttributionDataInput_InputAdapter : Adapter<HealthConnectAttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HealthConnectAttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: HealthConnectAttributionDataInput,
  ) {
    // present() unwraps the Optional, then list() writes each string in order. Two names give
    // ["a","b"], and an empty Present list still sends [].
    if (value.packageNames is Optional.Present) {
      writer.name("packageNames")
      StringAdapter.list().present().toJson(writer, customScalarAdapters, value.packageNames)
    }
  }
}
