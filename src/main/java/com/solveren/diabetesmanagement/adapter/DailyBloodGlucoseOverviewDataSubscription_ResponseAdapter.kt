/*
 * Converts the JSON response of the daily blood-glucose overview subscription to typed Kotlin
 * objects and back. Data reads the root field and passes it to BloodGlucoseOverviewData, which
 * hands its nested statistics to NormalRangeStatistics and each list entry to
 * CompleteGlucoseReading; enums, dates and numbers go to shared scalar adapters. Every fromJson
 * fills local nullable variables in a name-matching loop, then builds the object, calling
 * missingField for any required field that never arrived. Every toJson writes the same names back
 * in RESPONSE_NAMES order.
 */
package com.solveren.diabetesmanagement.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.adapter.JavaLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.contracts.graphql.android.schema.type.BloodGlucoseOverviewPeriod
import com.solveren.contracts.graphql.android.schema.type.MealContext
import com.solveren.contracts.graphql.android.schema.type.adapter.BloodGlucoseOverviewPeriod_ResponseAdapter
import com.solveren.contracts.graphql.android.schema.type.adapter.MealContext_ResponseAdapter
import com.solveren.diabetesmanagement.DailyBloodGlucoseOverviewDataSubscription
import java.time.LocalDate
import java.time.LocalDateTime

object DailyBloodGlucoseOverviewDataSubscription_ResponseAdapter {
  object Data : Adapter<DailyBloodGlucoseOverviewDataSubscription.Data> {
    /**
     * The position of each name here is the branch number in fromJson, so adding or reordering
     * names must be matched in the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bloodGlucoseOverviewData"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): DailyBloodGlucoseOverviewDataSubscription.Data
        {
      var _bloodGlucoseOverviewData: DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData? = null

      // Keys may arrive in any order; the loop ends on the first result that is not a listed
      // index, and a key seen twice keeps its later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the reader steps into the nested JSON object before
          // its fields are read and out of it afterwards.
          0 -> _bloodGlucoseOverviewData =
              BloodGlucoseOverviewData.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without bloodGlucoseOverviewData throws here instead of producing a Data
      // object.
      return DailyBloodGlucoseOverviewDataSubscription.Data(
        bloodGlucoseOverviewData = _bloodGlucoseOverviewData ?: missingField(reader,
            "bloodGlucoseOverviewData")
      )
    }

    /**
     * Only the name and value are written; opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyBloodGlucoseOverviewDataSubscription.Data) {
      writer.name("bloodGlucoseOverviewData")
      BloodGlucoseOverviewData.obj().toJson(writer, customScalarAdapters,
          value.bloodGlucoseOverviewData)
    }
  }

  object BloodGlucoseOverviewData :
      Adapter<DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData> {
    /**
     * Indices follow this order: "period" is 0, "startDate" 1, "endDate" 2,
     * "normalRangeStatistics" 3 and "completeGlucoseReadings" 4.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "period",
      "startDate",
      "endDate",
      "normalRangeStatistics",
      "completeGlucoseReadings"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData
        {
      var _period: BloodGlucoseOverviewPeriod? = null
      var _startDate: LocalDate? = null
      var _endDate: LocalDate? = null
      var _normalRangeStatistics:
          DailyBloodGlucoseOverviewDataSubscription.NormalRangeStatistics? = null
      var _completeGlucoseReadings:
          List<DailyBloodGlucoseOverviewDataSubscription.CompleteGlucoseReading>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _period = BloodGlucoseOverviewPeriod_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _startDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the object
          // adapter.
          3 -> _normalRangeStatistics = NormalRangeStatistics.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The whole list may be null; its entries may not.
          4 -> _completeGlucoseReadings =
              CompleteGlucoseReading.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only period, startDate and endDate are required; a missing one throws, while missing
      // statistics or readings simply stay null.
      return DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData(
        period = _period ?: missingField(reader, "period"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate"),
        normalRangeStatistics = _normalRangeStatistics,
        completeGlucoseReadings = _completeGlucoseReadings
      )
    }

    /**
     * All five names are written every time; nullable() writes a JSON null for absent statistics
     * or readings, so the output keys always match RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyBloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData) {
      writer.name("period")
      BloodGlucoseOverviewPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("startDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("normalRangeStatistics")
      NormalRangeStatistics.obj().nullable().toJson(writer, customScalarAdapters,
          value.normalRangeStatistics)
      writer.name("completeGlucoseReadings")
      CompleteGlucoseReading.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.completeGlucoseReadings)
    }
  }

  object NormalRangeStatistics :
      Adapter<DailyBloodGlucoseOverviewDataSubscription.NormalRangeStatistics> {
    val RESPONSE_NAMES: List<String> = listOf(
      "percentageInRange"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): DailyBloodGlucoseOverviewDataSubscription.NormalRangeStatistics
        {
      var _percentageInRange: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _percentageInRange = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // percentageInRange is required inside the block even though the parent accepts a null
      // block; a block without it throws.
      return DailyBloodGlucoseOverviewDataSubscription.NormalRangeStatistics(
        percentageInRange = _percentageInRange ?: missingField(reader, "percentageInRange")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyBloodGlucoseOverviewDataSubscription.NormalRangeStatistics) {
      writer.name("percentageInRange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentageInRange)
    }
  }

  /**
   * Used once per list entry via obj().list(), so each reading is read and written as its own JSON
   * object.
   */
  object CompleteGlucoseReading :
      Adapter<DailyBloodGlucoseOverviewDataSubscription.CompleteGlucoseReading> {
    val RESPONSE_NAMES: List<String> = listOf(
      "glucoseLevelsMgDl",
      "readingDateTime",
      "mealContext"
    )

    override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters): DailyBloodGlucoseOverviewDataSubscription.CompleteGlucoseReading
        {
      // All three fields start null and must each be filled before the object can be built.
      var _glucoseLevelsMgDl: Int? = null
      var _readingDateTime: LocalDateTime? = null
      var _mealContext: MealContext? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read as an Int, so a reading is a whole mg/dL value.
          0 -> _glucoseLevelsMgDl = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _readingDateTime = JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mealContext = MealContext_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reading missing any of its three fields throws, and the exception ends the whole list
      // read instead of skipping that one entry.
      return DailyBloodGlucoseOverviewDataSubscription.CompleteGlucoseReading(
        glucoseLevelsMgDl = _glucoseLevelsMgDl ?: missingField(reader, "glucoseLevelsMgDl"),
        readingDateTime = _readingDateTime ?: missingField(reader, "readingDateTime"),
        mealContext = _mealContext ?: missingField(reader, "mealContext")
      )
    }

    /**
     * Writes the three fields in RESPONSE_NAMES order, with the enum and date-time written by
     * their own adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DailyBloodGlucoseOverviewDataSubscription.CompleteGlucoseReading) {
      writer.name("glucoseLevelsMgDl")
      IntAdapter.toJson(writer, customScalarAdapters, value.glucoseLevelsMgDl)
      writer.name("readingDateTime")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.readingDateTime)
      writer.name("mealContext")
      MealContext_ResponseAdapter.toJson(writer, customScalarAdapters, value.mealContext)
    }
  }
}
