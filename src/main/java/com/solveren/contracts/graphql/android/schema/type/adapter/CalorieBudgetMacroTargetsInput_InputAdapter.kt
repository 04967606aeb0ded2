/*
 * Writes a CalorieBudgetMacroTargetsInput as three Double fields, one each for protein, carbs and
 * fat, into an object the caller has already opened. Reading throws, since this type is only sent.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.CalorieBudgetMacroTargetsInput

object CalorieBudgetMacroTargetsInput_InputAdapter : Adapter<CalorieBudgetMacroTargetsInput> {
  /**
   * Throws IllegalStateException if this input type is used to read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalorieBudgetMacroTargetsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalorieBudgetMacroTargetsInput,
  ) {
    // All three percentages are written on every call, in a fixed order, with no presence check
    // and no range or sum check; any Double the caller supplies is sent exactly as given.
    writer.name("proteinTargetPercentage")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.proteinTargetPercentage)
    writer.name("carbsTargetPercentage")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.carbsTargetPercentage)
    writer.name("fatTargetPercentage")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.fatTargetPercentage)
  }
}
