/*
 * Converts the JSON payload of the blood glucose overview subscription to and from its Kotlin
 * model classes, with one adapter object for each nested selection. Data reads the root field and
 * hands it to BloodGlucoseOverviewData. That adapter in turn delegates to NormalRangeStatistics,
 * DailyBreakdown (and through it NormalRangeStatistics1) and CompleteGlucoseReading. Each fromJson
 * collects fields into local nullables while the reader yields known names, then builds the model,
 * failing through missingField for any required field that never arrived. Each toJson writes only
 * names and values; the enclosing braces come from the parent's obj() wrapper or from whoever
 * calls Data.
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
import com.solveren.diabetesmanagement.BloodGlucoseOverviewDataSubscription

import java.time.LocalDate
import java.time.LocalDateTime

object BloodGlucoseOverviewDataSubscription_ResponseAdapter {
  /**
   * Adapter for the subscription's root data, which holds the single required
   * bloodGlucoseOverviewData field.
   */
  object Data : Adapter<BloodGlucoseOverviewDataSubscription.Data> {
    /**
     * The order of this list fixes the index that selectName returns, and the when branches below
     * match on those indices, so reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bloodGlucoseOverviewData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataSubscription.Data {
      var _bloodGlucoseOverviewData: BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData? = null

      // Loops until selectName gives no index from RESPONSE_NAMES, so the fields can arrive in any
      // order among the object's keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the surrounding braces, so the nested adapter's fromJson sees only the
          // inner keys.
          0 -> _bloodGlucoseOverviewData = BloodGlucoseOverviewData.obj().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A null here means the key never appeared, because the field is not wrapped in nullable(),
      // so missingField stops the parse instead of yielding a partial model.
      return BloodGlucoseOverviewDataSubscription.Data(
        bloodGlucoseOverviewData = _bloodGlucoseOverviewData ?: missingField(reader, "bloodGlucoseOverviewData")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BloodGlucoseOverviewDataSubscription.Data
    ) {
      // There is no beginObject here: the caller must already have opened the enclosing object,
      // just as fromJson expects the reader to be positioned inside it.
      writer.name("bloodGlucoseOverviewData")
      BloodGlucoseOverviewData.obj().toJson(writer, customScalarAdapters, value.bloodGlucoseOverviewData)
    }
  }

  /**
   * Adapter for the overview object itself; it chains to every other adapter in this object except
   * Data.
   */
  object BloodGlucoseOverviewData :
      Adapter<BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "period",
      "startDate",
      "endDate",
      "normalRangeStatistics",
      "dailyBreakdown",
      "completeGlucoseReadings"
    )

    /**
     * period, startDate and endDate are required, while the other three fields may be absent or
     * JSON null and then stay null in the model.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData {
      var _period: BloodGlucoseOverviewPeriod? = null
      var _startDate: LocalDate? = null
      var _endDate: LocalDate? = null
      var _normalRangeStatistics: BloodGlucoseOverviewDataSubscription.NormalRangeStatistics? = null
      var _dailyBreakdown: List<BloodGlucoseOverviewDataSubscription.DailyBreakdown>? = null
      var _completeGlucoseReadings: List<BloodGlucoseOverviewDataSubscription.CompleteGlucoseReading>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _period = BloodGlucoseOverviewPeriod_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endDate = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as null, and an absent key also leaves the local
          // null, so the model cannot tell those two cases apart.
          3 -> _normalRangeStatistics = NormalRangeStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
          // The whole list may be null; its elements may not.
          4 -> _dailyBreakdown = DailyBreakdown.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // For example, "completeGlucoseReadings": [] gives an empty list, whereas null or a
          // missing key gives null.
          5 -> _completeGlucoseReadings = CompleteGlucoseReading.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates named arguments in written order, so when several required fields are
      // absent, the first of period, startDate and endDate is the one reported.
      return BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData(
        period = _period ?: missingField(reader, "period"),
        startDate = _startDate ?: missingField(reader, "startDate"),
        endDate = _endDate ?: missingField(reader, "endDate"),
        normalRangeStatistics = _normalRangeStatistics,
        `dailyBreakdown` = _dailyBreakdown,
        completeGlucoseReadings = _completeGlucoseReadings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BloodGlucoseOverviewDataSubscription.BloodGlucoseOverviewData
    ) {
      // All six keys are written every time, including the nullable ones, which come out as JSON
      // null rather than being left out.
      writer.name("period")
      BloodGlucoseOverviewPeriod_ResponseAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("startDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("normalRangeStatistics")
      NormalRangeStatistics.obj().nullable().toJson(writer, customScalarAdapters, value.normalRangeStatistics)
      writer.name("dailyBreakdown")
      DailyBreakdown.obj().list().nullable().toJson(writer, customScalarAdapters, value.dailyBreakdown)
      writer.name("completeGlucoseReadings")
      CompleteGlucoseReading.obj().list().nullable().toJson(writer, customScalarAdapters, value.completeGlucoseReadings)
    }
  }

  /**
   * The top-level range summary is reached only through a nullable() wrapper, but its own
   * percentageInRange field is required.
   */
  object NormalRangeStatistics :
      Adapter<BloodGlucoseOverviewDataSubscription.NormalRangeStatistics> {
    val RESPONSE_NAMES: List<String> = listOf(
      "percentageInRange"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataSubscription.NormalRangeStatistics {
      var _percentageInRange: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Worked example: {"percentageInRange": 72.5} yields index 0, DoubleAdapter reads 72.5,
          // the next selectName ends the loop, and the model holds 72.5.
          0 -> _percentageInRange = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BloodGlucoseOverviewDataSubscription.NormalRangeStatistics(
        percentageInRange = _percentageInRange ?: missingField(reader, "percentageInRange")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BloodGlucoseOverviewDataSubscription.NormalRangeStatistics
    ) {
      writer.name("percentageInRange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentageInRange)
    }
  }

  /**
   * A per-day entry whose three fields are all required, including the nested statistics, which is
   * why NormalRangeStatistics1 is used here without nullable().
   */
  object DailyBreakdown : Adapter<BloodGlucoseOverviewDataSubscription.DailyBreakdown> {
    val RESPONSE_NAMES: List<String> = listOf(
      "uniqueGlucoseLevelsMgDl",
      "normalRangeStatistics",
      "breakdownDay"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataSubscription.DailyBreakdown {
      var _uniqueGlucoseLevelsMgDl: List<Int>? = null
      var _normalRangeStatistics: BloodGlucoseOverviewDataSubscription.NormalRangeStatistics1? = null
      var _breakdownDay: LocalDate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its items are wrapped in nullable(), and IntAdapter reads each
          // JSON number as an Int.
          0 -> _uniqueGlucoseLevelsMgDl = IntAdapter.list().fromJson(reader, customScalarAdapters)
          1 -> _normalRangeStatistics = NormalRangeStatistics1.obj().fromJson(reader, customScalarAdapters)
          2 -> _breakdownDay = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BloodGlucoseOverviewDataSubscription.DailyBreakdown(
        uniqueGlucoseLevelsMgDl = _uniqueGlucoseLevelsMgDl ?: missingField(reader, "uniqueGlucoseLevelsMgDl"),
        normalRangeStatistics = _normalRangeStatistics ?: missingField(reader, "normalRangeStatistics"),
        breakdownDay = _breakdownDay ?: missingField(reader, "breakdownDay")
      )
    }

    /**
     * Mirrors fromJson: keys are written in RESPONSE_NAMES order, and the nested statistics go
     * through obj() so they get their own braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BloodGlucoseOverviewDataSubscription.DailyBreakdown
    ) {
      writer.name("uniqueGlucoseLevelsMgDl")
      IntAdapter.list().toJson(writer, customScalarAdapters, value.uniqueGlucoseLevelsMgDl)
      writer.name("normalRangeStatistics")
      NormalRangeStatistics1.obj().toJson(writer, customScalarAdapters, value.normalRangeStatistics)
      writer.name("breakdownDay")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.breakdownDay)
    }
  }

  /**
   * Holds the same single required Double as NormalRangeStatistics, but is typed separately for
   * the copy nested under each DailyBreakdown.
   */
  object NormalRangeStatistics1 :
      Adapter<BloodGlucoseOverviewDataSubscription.NormalRangeStatistics1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "percentageInRange"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataSubscription.NormalRangeStatistics1 {
      var _percentageInRange: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _percentageInRange = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BloodGlucoseOverviewDataSubscription.NormalRangeStatistics1(
        percentageInRange = _percentageInRange ?: missingField(reader, "percentageInRange")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BloodGlucoseOverviewDataSubscription.NormalRangeStatistics1
    ) {
      writer.name("percentageInRange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentageInRange)
    }
  }

  /**
   * One reading, whose glucose level, timestamp and meal context are all required.
   */
  object CompleteGlucoseReading :
      Adapter<BloodGlucoseOverviewDataSubscription.CompleteGlucoseReading> {
    val RESPONSE_NAMES: List<String> = listOf(
      "glucoseLevelsMgDl",
      "readingDateTime",
      "mealContext"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseOverviewDataSubscription.CompleteGlucoseReading {
      var _glucoseLevelsMgDl: Int? = null
      var _readingDateTime: LocalDateTime? = null
      var _mealContext: MealContext? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _glucoseLevelsMgDl = IntAdapter.fromJson(reader, customScalarAdapters)
          // readingDateTime becomes a LocalDateTime, which carries no zone or offset.
          1 -> _readingDateTime = JavaLocalDateTimeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mealContext = MealContext_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BloodGlucoseOverviewDataSubscription.CompleteGlucoseReading(
        glucoseLevelsMgDl = _glucoseLevelsMgDl ?: missingField(reader, "glucoseLevelsMgDl"),
        readingDateTime = _readingDateTime ?: missingField(reader, "readingDateTime"),
        mealContext = _mealContext ?: missingField(reader, "mealContext")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BloodGlucoseOverviewDataSubscription.CompleteGlucoseReading
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, so output read back with fromJson
      // meets the indices in sequence.
      writer.name("glucoseLevelsMgDl")
      IntAdapter.toJson(writer, customScalarAdapters, value.glucoseLevelsMgDl)
      writer.name("readingDateTime")
      JavaLocalDateTimeAdapter.toJson(writer, customScalarAdapters, value.readingDateTime)
      writer.name("mealContext")
      MealContext_ResponseAdapter.toJson(writer, customScalarAdapters, value.mealContext)
    }
  }
}
