/*
 * Serializes MeristemExperimentInfo as the fields of a GraphQL input object and only writes, since
 * fromJson refuses to read. toJson emits context, experimentName, variationName and sha in that
 * fixed order, each as a nullable string. The opening and closing braces come from the caller,
 * such as the obj() wrapper used in RecommendedBuyflowOffersInput_InputAdapter.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.MeristemExperimentInfo

object MeristemExperimentInfo_InputAdapter : Adapter<MeristemExperimentInfo> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeristemExperimentInfo {
    // Input types only travel outward in requests, so a call to read one is treated as misuse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MeristemExperimentInfo,
  ) {
    // Absent leaves the key out entirely, while Present(null) writes "context": null; the same
    // rule holds for the three fields below.
    if (value.context is Optional.Present) {
      writer.name("context")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.context)
    }
    if (value.experimentName is Optional.Present) {
      writer.name("experimentName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.experimentName)
    }
    if (value.variationName is Optional.Present) {
      writer.name("variationName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.variationName)
    }
    if (value.sha is Optional.Present) {
      writer.name("sha")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sha)
    }
  }
}
