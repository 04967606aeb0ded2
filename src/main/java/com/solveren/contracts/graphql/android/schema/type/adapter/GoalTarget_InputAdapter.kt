/*
 * Serializes a GoalTarget as a GraphQL input object with up to three nested targets. Each target
 * is written only when it is Optional.Present and is delegated to its own input adapter, wrapped
 * by obj(), which supplies the enclosing braces. fromJson always throws, so decoding is not
 * supported.
 */
package com.solveren.contracts.graphql.android.schema.type.adapter

import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.nullable

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.GoalTarget

object GoalTarget_InputAdapter : Adapter<GoalTarget> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GoalTarget =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GoalTarget,
  ) {
    // The three checks are independent. A GoalTarget with only waterTarget set writes just the
    // waterTarget key. One with stepTarget = Optional.Present(null) writes "stepTarget": null
    // through nullable().
    if (value.stepTarget is Optional.Present) {
      writer.name("stepTarget")
      (StepTarget_InputAdapter.obj().nullable()).present().toJson(writer,
          customScalarAdapters, value.stepTarget)
    }
    if (value.waterTarget is Optional.Present) {
      writer.name("waterTarget")
      (WaterTarget_InputAdapter.obj().nullable()).present().toJson(writer,
          customScalarAdapters, value.waterTarget)
    }
    if (value.greenCaloriesTarget is Optional.Present) {
      writer.name("greenCaloriesTarget")
      (GreenCaloriesTarget_InputAdapter.obj().nullable()).present().toJson(writer,
          customScalarAdapters, value.greenCaloriesTarget)
    }
  }
}
