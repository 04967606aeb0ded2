/*
 * Converts the upsert-measurement mutation's response between JSON and the generated model
 * classes, with one adapter object per nesting level. Data reads the single root field and passes
 * its object to UpsertMeasurement. UpsertMeasurement first reads only __typename; if that type
 * matches MedicationData, it rewinds and lets OnMedicationData read the fragment's fields from the
 * same JSON object. Writing follows the same path, but the fragment's fields go into the same
 * object as __typename rather than a nested one.
 */
package com.solveren.eventing.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter
import com.solveren.eventing.UpsertMeasurementMutation
import java.time.LocalDateTime

object UpsertMeasurementMutation_ResponseAdapter {
  object Data : Adapter<UpsertMeasurementMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("upsertMeasurement")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertMeasurementMutation.Data {
      var _upsertMeasurement: UpsertMeasurementMutation.UpsertMeasurement? = null
      // Reads names until selectName stops returning the index of a known name; a repeated name
      // overwrites the earlier value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) adds the object's begin and end handling and asks for a buffered reader,
          // which the rewind in UpsertMeasurement.fromJson needs.
          0 -> _upsertMeasurement = UpsertMeasurement.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // The model field is non-null, so a response without it fails here instead of producing a
      // Data object.
      if (_upsertMeasurement == null) {
        throw missingField(reader, "upsertMeasurement")
      }
      return UpsertMeasurementMutation.Data(
          upsertMeasurement = _upsertMeasurement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertMeasurementMutation.Data,
    ) {
      writer.name("upsertMeasurement")
      UpsertMeasurement.obj(true).toJson(writer, customScalarAdapters,
          value.upsertMeasurement)
    }
  }

  object UpsertMeasurement : Adapter<UpsertMeasurementMutation.UpsertMeasurement> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertMeasurementMutation.UpsertMeasurement {
      var __typename: String? = null
      var _onMedicationData: UpsertMeasurementMutation.OnMedicationData? = null
      // Only __typename is consumed in this first pass, and any other fields are left for the
      // fragment pass below.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // For example, __typename "MedicationData" makes this true and the fragment is parsed, while
      // any other typename leaves onMedicationData null.
      if (possibleTypes("MedicationData").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first pass has already moved the reader through the object. Rewinding lets the
        // fragment adapter see every field again from the start.
        reader.rewind()
        _onMedicationData = OnMedicationData.fromJson(reader, customScalarAdapters)
      }
      return UpsertMeasurementMutation.UpsertMeasurement(
          __typename = __typename,
          onMedicationData = _onMedicationData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertMeasurementMutation.UpsertMeasurement,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name or braces are written for the fragment, so its fields are written into the same
      // object right after __typename.
      if (value.onMedicationData != null) {
        OnMedicationData.toJson(writer, customScalarAdapters, value.onMedicationData)
      }
    }
  }

  object OnMedicationData : Adapter<UpsertMeasurementMutation.OnMedicationData> {
    val RESPONSE_NAMES: List<String> = listOf("measurementCivilDateTime", "medicationExternalId",
        "dose", "unit", "sideEffects")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertMeasurementMutation.OnMedicationData {
      var _measurementCivilDateTime: java.time.LocalDateTime? = null
      var _medicationExternalId: String? = null
      var _dose: Double? = null
      var _unit: DoseUnits? = null
      var _sideEffects: List<String>? = null
      // Fields may arrive in any order. Each branch index matches a position in RESPONSE_NAMES, so
      // reordering that list would assign values to the wrong fields.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _measurementCivilDateTime =
              JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          1 -> _medicationExternalId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _dose = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _unit = DoseUnits_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sideEffects = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // All five fields are required, and they are checked in this order, so a response missing
      // both dose and unit reports dose. An empty sideEffects list passes; only an absent one
      // fails.
      if (_measurementCivilDateTime == null) {
        throw missingField(reader, "measurementCivilDateTime")
      }
      if (_medicationExternalId == null) {
        throw missingField(reader, "medicationExternalId")
      }
      if (_dose == null) {
        throw missingField(reader, "dose")
      }
      if (_unit == null) {
        throw missingField(reader, "unit")
      }
      if (_sideEffects == null) {
        throw missingField(reader, "sideEffects")
      }
      return UpsertMeasurementMutation.OnMedicationData(
          measurementCivilDateTime = _measurementCivilDateTime,
          medicationExternalId = _medicationExternalId,
          dose = _dose,
          unit = _unit,
          sideEffects = _sideEffects
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpsertMeasurementMutation.OnMedicationData,
    ) {
      // Writes names without begin or end calls, so the object must already be open, as it is when
      // called through the obj wrapper in UpsertMeasurement.toJson.
      writer.name("measurementCivilDateTime")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters,
          value.measurementCivilDateTime)
      writer.name("medicationExternalId")
      StringAdapter.toJson(writer, customScalarAdapters, value.medicationExternalId)
      writer.name("dose")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.dose)
      writer.name("unit")
      DoseUnits_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)
      writer.name("sideEffects")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.sideEffects)
    }
  }
}
