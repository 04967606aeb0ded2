/*
 * Converts the JSON response of the blood glucose measurement list query into nested Kotlin
 * objects, and writes those objects back to JSON. Parsing runs top-down: Data reads
 * measurementDataList, which reads a list of Measurement entries. Each entry holds an optional
 * BloodGlucoseData with a meal context, a civil date-time and a glucose level. Each fromJson
 * collects fields into local variables in a name-driven loop, then builds the object, while toJson
 * writes the same fields in a fixed order.
 */
package com.solveren.diabetesmanagement.adapter

import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.adapter.MealContext_ResponseAdapter
import com.solveren.diabetesmanagement.BloodGlucoseMeasurementDataListQuery
import java.io.IOException
import java.time.LocalDateTime

object BloodGlucoseMeasurementDataListQuery_ResponseAdapter {
  object Data : Adapter<BloodGlucoseMeasurementDataListQuery.Data> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): BloodGlucoseMeasurementDataListQuery.Data {
      var _measurementDataList: BloodGlucoseMeasurementDataListQuery.MeasurementDataList? = null
      while (true) {
        // selectName gives the position of the current field in RESPONSE_NAMES, so 0 means
        // measurementDataList. Any other result ends the loop, and the variable stays null if the
        // field never came.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the JSON object around its fields.
          0 -> _measurementDataList = MeasurementDataList.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a required field never appeared, missingField fails here rather than letting Data be
      // built with a null.
      return BloodGlucoseMeasurementDataListQuery.Data(
        measurementDataList = _measurementDataList ?: missingField(reader, "measurementDataList")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BloodGlucoseMeasurementDataListQuery.Data,) {
      writer.name("measurementDataList")
      MeasurementDataList.obj().toJson(writer, customScalarAdapters, value.measurementDataList)
    }

    /**
     * Each name's index is the branch number in fromJson, so reordering this list without changing
     * the when branches would assign values to the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("measurementDataList")
  }

  object MeasurementDataList : Adapter<BloodGlucoseMeasurementDataListQuery.MeasurementDataList> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): BloodGlucoseMeasurementDataListQuery.MeasurementDataList {
      var _measurements: List<BloodGlucoseMeasurementDataListQuery.Measurement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Measurement object adapter to each element.
          // A missing array fails below, but an empty array yields an empty list.
          0 -> _measurements = Measurement.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BloodGlucoseMeasurementDataListQuery.MeasurementDataList(
        measurements = _measurements ?: missingField(reader, "measurements")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BloodGlucoseMeasurementDataListQuery.MeasurementDataList,) {
      writer.name("measurements")
      Measurement.obj().list().toJson(writer, customScalarAdapters, value.measurements)
    }

    val RESPONSE_NAMES: List<String> = listOf("measurements")
  }

  object Measurement : Adapter<BloodGlucoseMeasurementDataListQuery.Measurement> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): BloodGlucoseMeasurementDataListQuery.Measurement {
      var _bloodGlucoseData: BloodGlucoseMeasurementDataListQuery.BloodGlucoseData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() passes a JSON null through as null. No missingField check follows, so a
          // missing or null bloodGlucoseData both give a Measurement with null data.
          0 -> _bloodGlucoseData = BloodGlucoseData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BloodGlucoseMeasurementDataListQuery.Measurement(
        bloodGlucoseData = _bloodGlucoseData
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BloodGlucoseMeasurementDataListQuery.Measurement,) {
      writer.name("bloodGlucoseData")
      // A null value is written as JSON null, so the key is still present.
      BloodGlucoseData.obj().nullable().toJson(writer, customScalarAdapters, value.bloodGlucoseData)
    }

    val RESPONSE_NAMES: List<String> = listOf("bloodGlucoseData")
  }

  object BloodGlucoseData : Adapter<BloodGlucoseMeasurementDataListQuery.BloodGlucoseData> {
    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,): BloodGlucoseMeasurementDataListQuery.BloodGlucoseData {
      var _mealContext: MealContext? = null
      var _measurementCivilDateTime: LocalDateTime? = null
      var _glucoseLevelMgDl: Int? = null
      while (true) {
        // For example, the key glucoseLevelMgDl gives index 2, so its value is parsed by
        // IntAdapter. Fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mealContext = MealContext_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // JavaLocalDateTimeAdapter turns the value into a LocalDateTime, which carries no zone
          // or offset.
          1 -> _measurementCivilDateTime = JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _glucoseLevelMgDl = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. They are checked in this order, so the first missing one is
      // the one missingField reports.
      return BloodGlucoseMeasurementDataListQuery.BloodGlucoseData(
        mealContext = _mealContext ?: missingField(reader, "mealContext"),
        measurementCivilDateTime = _measurementCivilDateTime ?: missingField(reader, "measurementCivilDateTime"),
        glucoseLevelMgDl = _glucoseLevelMgDl ?: missingField(reader, "glucoseLevelMgDl")
      )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BloodGlucoseMeasurementDataListQuery.BloodGlucoseData,) {
      // Fields are written in the same order as RESPONSE_NAMES, although the reader does not
      // depend on that order.
      writer.name("mealContext")
      MealContext_ResponseAdapter.toJson(writer, customScalarAdapters, value.mealContext)
      writer.name("measurementCivilDateTime")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.measurementCivilDateTime)
      writer.name("glucoseLevelMgDl")
      IntAdapter.toJson(writer, customScalarAdapters, value.glucoseLevelMgDl)
    }

    val RESPONSE_NAMES: List<String> = listOf("mealContext", "measurementCivilDateTime", "glucoseLevelMgDl")
  }
}
