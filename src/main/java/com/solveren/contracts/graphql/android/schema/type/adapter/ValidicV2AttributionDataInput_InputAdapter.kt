/*
 * Serializes the attribution input as two required string entries, uuid then sourceIdentifier. It
 * rejects reads by throwing from fromJson.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.ValidicV2AttributionDataInput

object ValidicV2AttributionDataInput_InputAdapter : Adapter<ValidicV2AttributionDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidicV2AttributionDataInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidicV2AttributionDataInput,
  ) {
    // Both keys are emitted on every call through StringAdapter, so the object holds exactly these
    // two entries when this adapter alone fills it.
    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
    writer.name("sourceIdentifier")
    StringAdapter.toJson(writer, customScalarAdapters, value.sourceIdentifier)
  }
}
