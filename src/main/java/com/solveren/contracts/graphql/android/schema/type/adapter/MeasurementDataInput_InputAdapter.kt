/*
 * Writes a MeasurementDataInput as the fields of a JSON object and rejects any attempt to read
 * one. Only fields whose Optional is Present are written. Each one goes to its own input adapter,
 * which obj() wraps so it writes a nested object and nullable() lets accept null.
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
import com.solveren.contracts.graphql.android.schema.type.MeasurementDataInput

// Input type adapters can only write JSON; reading one from JSON is an error.
public object MeasurementDataInput_InputAdapter : Adapter<MeasurementDataInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MeasurementDataInput = throw IllegalStateException("Input type used in output position")

  /**
   * This writes names and values only and never opens or closes an object, so the caller must
   * already have begun the enclosing JSON object. Keys come out in the order of the checks below.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MeasurementDataInput,
  ) {
    // An Absent field produces no key at all, while Present(null) writes the key with a JSON null.
    // For example, if only stepsData is Present and the rest are Absent, the output holds just the
    // stepsData key.
    if (value.bloodGlucoseData is Optional.Present) {
      writer.name("bloodGlucoseData")
      (BloodGlucoseDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.bloodGlucoseData)
    }
    if (value.lessonsData is Optional.Present) {
      writer.name("lessonsData")
      (LessonsDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.lessonsData)
    }
    if (value.medicationData is Optional.Present) {
      writer.name("medicationData")
      (MedicationDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.medicationData)
    }
    if (value.moodData is Optional.Present) {
      writer.name("moodData")
      (MoodDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.moodData)
    }
    if (value.stepsData is Optional.Present) {
      writer.name("stepsData")
      (StepsDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.stepsData)
    }
    if (value.weightData is Optional.Present) {
      writer.name("weightData")
      (WeightDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.weightData)
    }
    if (value.waterData is Optional.Present) {
      writer.name("waterData")
      (WaterDataInput_InputAdapter.obj().nullable()).present().toJson(writer, customScalarAdapters, value.waterData)
    }
  }
}
