/*
 * Converts the JSON payload of BloodGlucoseTrendsSubscription into its nested Kotlin data objects
 * and back. Parsing starts at Data, which hands the bloodGlucoseOverviewData object to
 * BloodGlucoseOverviewData; that adapter delegates the overall figure to NormalRangeStatistics and
 * each list entry to DailyBreakdown, which in turn uses NormalRangeStatistics1 for its per-day
 * figure. Each fromJson matches keys against its RESPONSE_NAMES, keeps the last value seen for
 * each key, and checks required fields only after the object's keys are consumed. Each toJson
 * writes the same keys in list order and leaves the object braces to the obj() wrapper its caller
 * applies.
 */
package com.solveren.diabetesmanagement.adapter

import com.apollographql.apollo.adapter.JavaLocalDateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.solveren.diabetesmanagement.BloodGlucoseTrendsSubscription
import java.time.LocalDate

object BloodGlucoseTrendsSubscription_ResponseAdapter {
  object Data : Adapter<BloodGlucoseTrendsSubscription.Data> {
    /**
     * Positions matter here and in every RESPONSE_NAMES below: the index that selectName returns
     * picks the when branch in fromJson, so reordering a list without renumbering its branches
     * would send values to the wrong field.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "bloodGlucoseOverviewData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseTrendsSubscription.Data {
      var _bloodGlucoseOverviewData_: BloodGlucoseTrendsSubscription.BloodGlucoseOverviewData? =
          null
      // Reads keys until selectName gives a result that matches no branch; if a key appears twice,
      // the later value overwrites the earlier one.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bloodGlucoseOverviewData_ =
              BloodGlucoseOverviewData.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent key and a JSON null both leave the variable null, and either case is reported
      // through missingField instead of building a Data with no overview.
      if (_bloodGlucoseOverviewData_ == null) {
        missingField(reader, "bloodGlucoseOverviewData")
      }
      return BloodGlucoseTrendsSubscription.Data(
        bloodGlucoseOverviewData = _bloodGlucoseOverviewData_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BloodGlucoseTrendsSubscription.Data
    ) {
      writer.name("bloodGlucoseOverviewData")
      BloodGlucoseOverviewData.obj().toJson(writer, customScalarAdapters,
          value.bloodGlucoseOverviewData)
    }
  }

  object BloodGlucoseOverviewData :
      Adapter<BloodGlucoseTrendsSubscription.BloodGlucoseOverviewData> {
    val RESPONSE_NAMES: List<String> = listOf(
      "normalRangeStatistics",
      "dailyBreakdown"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseTrendsSubscription.BloodGlucoseOverviewData {
      // Unlike Data, this adapter makes no missingField checks, so both fields stay null when
      // their keys are absent.
      var _normalRangeStatistics_: BloodGlucoseTrendsSubscription.NormalRangeStatistics? = null
      var _dailyBreakdown_: List<BloodGlucoseTrendsSubscription.DailyBreakdown>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _normalRangeStatistics_ =
              NormalRangeStatistics.obj().nullable().fromJson(reader, customScalarAdapters)
          // The nullable lets the whole list be null; single entries may not be.
          1 ->
              _dailyBreakdown_ =
              DailyBreakdown.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return BloodGlucoseTrendsSubscription.BloodGlucoseOverviewData(
        normalRangeStatistics = _normalRangeStatistics_,
        dailyBreakdown = _dailyBreakdown_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BloodGlucoseTrendsSubscription.BloodGlucoseOverviewData
    ) {
      writer.name("normalRangeStatistics")
      NormalRangeStatistics.obj().nullable().toJson(writer, customScalarAdapters,
          value.normalRangeStatistics)
      writer.name("dailyBreakdown")
      DailyBreakdown.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.dailyBreakdown)
    }
  }

  /**
   * Reads the overall statistic of the overview; the caller wraps this adapter in nullable(), so a
   * null object parses without error.
   */
  object NormalRangeStatistics :
      Adapter<BloodGlucoseTrendsSubscription.NormalRangeStatistics> {
    val RESPONSE_NAMES: List<String> = listOf(
      "percentageInRange"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseTrendsSubscription.NormalRangeStatistics {
      var _percentageInRange_: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _percentageInRange_ = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // percentageInRange is required inside the object even though the object itself may be null.
      if (_percentageInRange_ == null) {
        missingField(reader, "percentageInRange")
      }
      return BloodGlucoseTrendsSubscription.NormalRangeStatistics(
        percentageInRange = _percentageInRange_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BloodGlucoseTrendsSubscription.NormalRangeStatistics
    ) {
      writer.name("percentageInRange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentageInRange)
    }
  }

  /**
   * For an entry holding breakdownDay and normalRangeStatistics, selectName returns 0 and then 1,
   * which fills both variables; if either value is missing or null, parsing ends in missingField.
   */
  object DailyBreakdown : Adapter<BloodGlucoseTrendsSubscription.DailyBreakdown> {
    val RESPONSE_NAMES: List<String> = listOf(
      "breakdownDay",
      "normalRangeStatistics"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseTrendsSubscription.DailyBreakdown {
      var _breakdownDay_: LocalDate? = null
      var _normalRangeStatistics_: BloodGlucoseTrendsSubscription.NormalRangeStatistics1? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The date scalar is parsed into a LocalDate by JavaLocalDateAdapter, and the same
          // adapter writes it back in toJson.
          0 -> _breakdownDay_ = JavaLocalDateAdapter.fromJson(reader, customScalarAdapters)
          1 -> _normalRangeStatistics_ = NormalRangeStatistics1.obj().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      if (_breakdownDay_ == null) {
        missingField(reader, "breakdownDay")
      }
      if (_normalRangeStatistics_ == null) {
        missingField(reader, "normalRangeStatistics")
      }
      return BloodGlucoseTrendsSubscription.DailyBreakdown(
        breakdownDay = _breakdownDay_,
        normalRangeStatistics = _normalRangeStatistics_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BloodGlucoseTrendsSubscription.DailyBreakdown
    ) {
      writer.name("breakdownDay")
      JavaLocalDateAdapter.toJson(writer, customScalarAdapters, value.breakdownDay)
      writer.name("normalRangeStatistics")
      NormalRangeStatistics1.obj().toJson(writer, customScalarAdapters,
          value.normalRangeStatistics)
    }
  }

  /**
   * Uses the same key and the same required check as NormalRangeStatistics but builds the separate
   * NormalRangeStatistics1 type; DailyBreakdown applies it without nullable(), so each day must
   * carry its statistic.
   */
  object NormalRangeStatistics1 :
      Adapter<BloodGlucoseTrendsSubscription.NormalRangeStatistics1> {
    val RESPONSE_NAMES: List<String> = listOf(
      "percentageInRange"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BloodGlucoseTrendsSubscription.NormalRangeStatistics1 {
      var _percentageInRange_: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _percentageInRange_ = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      if (_percentageInRange_ == null) {
        missingField(reader, "percentageInRange")
      }
      return BloodGlucoseTrendsSubscription.NormalRangeStatistics1(
        percentageInRange = _percentageInRange_
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BloodGlucoseTrendsSubscription.NormalRangeStatistics1
    ) {
      writer.name("percentageInRange")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.percentageInRange)
    }
  }
}
