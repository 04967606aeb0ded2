/*
 * Writes a GreenCaloriesTarget whose single field is optional. minGreenCalories is emitted only
 * when set, so an omitted field stays distinct from an explicit null. Reading throws.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.solveren.contracts.graphql.android.schema.type.GreenCaloriesTarget

object GreenCaloriesTarget_InputAdapter : Adapter<GreenCaloriesTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GreenCaloriesTarget =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GreenCaloriesTarget,
  ) {
    // Absent skips the key entirely; Present(null) writes "minGreenCalories": null; Present(500)
    // writes "minGreenCalories": 500. The is-check also smart-casts the field to Optional.Present,
    // the type that present() accepts.
    if (value.minGreenCalories is Optional.Present) {
      writer.name("minGreenCalories")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minGreenCalories)
    }
  }
}
