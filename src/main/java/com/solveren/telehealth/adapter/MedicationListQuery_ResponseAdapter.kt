/*
 * Parses and writes the response of MedicationListQuery as a tree of nested objects: Data holds a
 * MedicationList, which holds a list of Medication entries, each with a medication object, dose
 * options and potential side effects. Nested objects are reached through obj(), which opens and
 * closes the JSON object around the adapter's own fields, and arrays are reached through list().
 * Each adapter accepts fields in any arrival order and throws through missingField if a required
 * one never came. The medication object is read twice from one buffered object, once for
 * __typename and again for the MedicationInfoFragment fields.
 */
package com.solveren.telehealth.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.DoseUnits
import com.solveren.contracts.graphql.android.schema.type.adapter.DoseUnits_ResponseAdapter
import com.solveren.telehealth.MedicationListQuery
import com.solveren.telehealth.fragment.MedicationInfoFragmentImpl_ResponseAdapter

@StabilityInferred(parameters = 0)
public object MedicationListQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  public object Data : Adapter<MedicationListQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MedicationListQuery.Data {
      // Filled inside a loop keyed by selectName: a known key returns its index in RESPONSE_NAMES,
      // and any other result ends the loop.
      var _medicationList: MedicationListQuery.MedicationList? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object before MedicationList reads its fields and closes
          // it afterwards.
          0 -> _medicationList = MedicationList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MedicationListQuery.Data(_medicationList ?: missingField(reader, "medicationList"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MedicationListQuery.Data,
    ) {
      writer.name("medicationList")
      MedicationList.obj().toJson(writer, customScalarAdapters, value.medicationList)
    }

    public val RESPONSE_NAMES: List<String> = listOf("medicationList")
  }

  @StabilityInferred(parameters = 0)
  public object MedicationList : Adapter<MedicationListQuery.MedicationList> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MedicationListQuery.MedicationList {
      var _medications: List<MedicationListQuery.Medication>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An empty array yields an empty list, which counts as present, so only an absent key
          // reaches missingField.
          0 -> _medications = Medication.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MedicationListQuery.MedicationList(_medications ?: missingField(reader, "medications"))
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MedicationListQuery.MedicationList,
    ) {
      writer.name("medications")
      Medication.obj().list().toJson(writer, customScalarAdapters, value.medications)
    }

    public val RESPONSE_NAMES: List<String> = listOf("medications")
  }

  @StabilityInferred(parameters = 0)
  public object Medication : Adapter<MedicationListQuery.Medication> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MedicationListQuery.Medication {
      var _medication: MedicationListQuery.Medication1? = null
      var _doseOptions: List<MedicationListQuery.DoseOption>? = null
      var _potentialSideEffects: List<MedicationListQuery.PotentialSideEffect>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so Medication1.fromJson can call reader.rewind() and read
          // the same fields again for the fragment, because a streaming reader cannot go back.
          0 -> _medication = Medication1.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _doseOptions = DoseOption.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _potentialSideEffects = PotentialSideEffect.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow the constructor order medication, doseOptions, potentialSideEffects, and
      // the first missing one throws before any object is built.
      return MedicationListQuery.Medication(
        _medication ?: missingField(reader, "medication"),
        _doseOptions ?: missingField(reader, "doseOptions"),
        _potentialSideEffects ?: missingField(reader, "potentialSideEffects")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MedicationListQuery.Medication,
    ) {
      writer.name("medication")
      // Medication1.toJson puts __typename and the fragment's fields into this single JSON object.
      Medication1.obj(true).toJson(writer, customScalarAdapters, value.medication)

      writer.name("doseOptions")
      DoseOption.obj().list().toJson(writer, customScalarAdapters, value.doseOptions)

      writer.name("potentialSideEffects")
      PotentialSideEffect.obj().list().toJson(writer, customScalarAdapters, value.potentialSideEffects)
    }

    /**
     * For example, if keys arrive as potentialSideEffects, medication, doseOptions, selectName
     * returns 2, 0, 1. Arrival order therefore does not matter, as long as list positions match
     * the when branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("medication", "doseOptions",
        "potentialSideEffects")
  }

  @StabilityInferred(parameters = 0)
  public object Medication1 : Adapter<MedicationListQuery.Medication1> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MedicationListQuery.Medication1 {
      // The first pass looks only for __typename, and the fragment's fields are left for the pass
      // after the rewind.
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so the reader goes back to its start first.
      reader.rewind()
      // The call is made without obj() because the reader is already inside the medication object
      // that obj(true) opened.
      val medicationInfoFragment= MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.fromJson(reader, customScalarAdapters)

      return MedicationListQuery.Medication1(
        _typename ?: missingField(reader, "__typename"),
        medicationInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MedicationListQuery.Medication1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields to the same object right after __typename, with no separate
      // nested object, matching how fromJson reads them.
      MedicationInfoFragmentImpl_ResponseAdapter.MedicationInfoFragment.toJson(writer, customScalarAdapters, value.medicationInfoFragment)
    }

    public val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  @StabilityInferred(parameters = 0)
  public object DoseOption : Adapter<MedicationListQuery.DoseOption> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MedicationListQuery.DoseOption {
      var _unit: DoseUnits? = null
      var _doses: List<Double>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unit = DoseUnits_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Each array element becomes a Double; for example, [2.5, 5, 10] gives 2.5, 5.0 and
          // 10.0.
          1 -> _doses = DoubleAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both unit and doses are required, so a dose option missing either one throws instead of
      // producing a partial entry.
      return MedicationListQuery.DoseOption(
        _unit ?: missingField(reader, "unit"),
        _doses ?: missingField(reader, "doses")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MedicationListQuery.DoseOption,
    ) {
      writer.name("unit")
      DoseUnits_ResponseAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("doses")
      DoubleAdapter.list().toJson(writer, customScalarAdapters, value.doses)
    }

    public val RESPONSE_NAMES: List<String> = listOf("unit", "doses")
  }

  @StabilityInferred(parameters = 0)
  public object PotentialSideEffect : Adapter<MedicationListQuery.PotentialSideEffect> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MedicationListQuery.PotentialSideEffect {
      var _id: String? = null
      var _displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and displayName are both required, so a side effect without a display name makes the
      // whole response fail to parse.
      return MedicationListQuery.PotentialSideEffect(
        _id ?: missingField(reader, "id"),
        _displayName ?: missingField(reader, "displayName")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MedicationListQuery.PotentialSideEffect,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("displayName")
      // Fields are written in RESPONSE_NAMES order, id first and then displayName.
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }

    public val RESPONSE_NAMES: List<String> = listOf("id", "displayName")
  }
}
