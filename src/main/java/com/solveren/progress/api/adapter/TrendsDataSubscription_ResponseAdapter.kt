/*
 * Converts the JSON payload of the trends subscription into TrendsDataSubscription values and
 * back, with one adapter object per nested type. Reading starts at Data, which hands off to
 * AggregatedMeasurementDataList. That adapter reads a list of AggregatedMeasurement entries, each
 * holding two LocalDateTime bounds and a one-of holder with up to five kinds of aggregated
 * figures. Every fromJson walks the object's keys against its RESPONSE_NAMES list, keeps each
 * recognised value in a local, and builds the result once the loop ends. Nested objects and arrays
 * go through obj() and list() wrappers, which open and close the JSON object or array, so the
 * inner adapters read and write only names and values.
 */
package com.solveren.progress.api.adapter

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
import com.solveren.progress.api.TrendsDataSubscription
import java.time.LocalDateTime

/**
 * Groups the adapters, which keep no state between calls: apart from the constant RESPONSE_NAMES
 * lists, every parsed value lives in locals of fromJson.
 */
object TrendsDataSubscription_ResponseAdapter {
  /**
   * Entry adapter for the payload. Unlike the nested adapters it is not wrapped in obj() here, so
   * fromJson expects the reader to already be inside the data object. Likewise toJson writes only
   * the name and value, leaving the surrounding braces to the caller.
   */
  object Data : Adapter<TrendsDataSubscription.Data> {
    /**
     * The index of each name is the branch number matched in fromJson, so reordering or inserting
     * names here must be matched by the when branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("aggregatedMeasurementDataList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.Data {
      var _aggregatedMeasurementDataList: TrendsDataSubscription.AggregatedMeasurementDataList? = null
      // selectName returns the position of the next key found in RESPONSE_NAMES, and any other
      // result ends the loop. A key that appears twice simply overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aggregatedMeasurementDataList =
              AggregatedMeasurementDataList.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A null local here means the key never arrived. missingField throws rather than returning,
      // so a payload without aggregatedMeasurementDataList fails the whole parse instead of
      // yielding a partial Data.
      return TrendsDataSubscription.Data(
        aggregatedMeasurementDataList = _aggregatedMeasurementDataList ?: missingField(reader,
            "aggregatedMeasurementDataList")
      )
    }

    /**
     * Writes the key before the value, which a JSON object needs; swapping the two calls would
     * emit a value with no name.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.Data
    ) {
      writer.name("aggregatedMeasurementDataList")
      // obj() supplies the begin and end object calls around the nested adapter's name and value
      // pairs.
      AggregatedMeasurementDataList.obj().toJson(writer,
          customScalarAdapters, value.aggregatedMeasurementDataList)
    }
  }

  object AggregatedMeasurementDataList : Adapter<TrendsDataSubscription.AggregatedMeasurementDataList> {
    val RESPONSE_NAMES: List<String> = listOf("aggregatedMeasurements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedMeasurementDataList {
      var _aggregatedMeasurements: List<TrendsDataSubscription.AggregatedMeasurement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the obj()-wrapped element adapter once per entry.
          // An empty array yields an empty list, which still passes the null check below.
          0 -> _aggregatedMeasurements =
              AggregatedMeasurement.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TrendsDataSubscription.AggregatedMeasurementDataList(
        aggregatedMeasurements = _aggregatedMeasurements ?: missingField(reader,
            "aggregatedMeasurements")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedMeasurementDataList
    ) {
      writer.name("aggregatedMeasurements")
      // Writes the array in list order, mirroring fromJson, so a parsed value written back carries
      // the same keys.
      AggregatedMeasurement.obj().list().toJson(writer,
          customScalarAdapters, value.aggregatedMeasurements)
    }
  }

  object AggregatedMeasurement : Adapter<TrendsDataSubscription.AggregatedMeasurement> {
    /**
     * The three names map to branches 0 to 2 below; the two time bounds share one scalar adapter
     * and differ only in which local they fill.
     */
    val RESPONSE_NAMES: List<String> = listOf("beginningTimeOfAggregation",
        "endTimeOfAggregation", "aggregatedMeasurementDataOneOf")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedMeasurement {
      // Locals start as null so the check after the loop can tell which keys were seen.
      var _beginningTimeOfAggregation: LocalDateTime? = null
      var _endTimeOfAggregation: LocalDateTime? = null
      var _aggregatedMeasurementDataOneOf: TrendsDataSubscription.AggregatedMeasurementDataOneOf? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The result is a LocalDateTime, a type that carries no zone or offset, so both bounds
          // hold the wall-clock times exactly as sent.
          0 -> _beginningTimeOfAggregation =
              JavaLocalDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _endTimeOfAggregation =
              JavaLocalDateTimeAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _aggregatedMeasurementDataOneOf =
              AggregatedMeasurementDataOneOf.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. For example, an entry with beginningTimeOfAggregation and
      // aggregatedMeasurementDataOneOf but no endTimeOfAggregation reaches missingField for
      // endTimeOfAggregation and throws. Nothing relates the two bounds, so an end earlier than
      // the beginning is accepted.
      return TrendsDataSubscription.AggregatedMeasurement(
        beginningTimeOfAggregation = _beginningTimeOfAggregation ?: missingField(reader,
            "beginningTimeOfAggregation"),
        endTimeOfAggregation = _endTimeOfAggregation ?: missingField(reader,
            "endTimeOfAggregation"),
        aggregatedMeasurementDataOneOf = _aggregatedMeasurementDataOneOf ?: missingField(reader,
            "aggregatedMeasurementDataOneOf")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedMeasurement
    ) {
      writer.name("beginningTimeOfAggregation")
      JavaLocalDateTimeAdapter.toJson(writer,
          customScalarAdapters, value.beginningTimeOfAggregation)
      writer.name("endTimeOfAggregation")
      JavaLocalDateTimeAdapter.toJson(writer,
          customScalarAdapters, value.endTimeOfAggregation)
      writer.name("aggregatedMeasurementDataOneOf")
      AggregatedMeasurementDataOneOf.obj().toJson(writer,
          customScalarAdapters, value.aggregatedMeasurementDataOneOf)
    }
  }

  /**
   * Holder for the five kinds of aggregated figures. Each member is read through nullable(), so a
   * JSON null and an absent key both leave that member null. Nothing here checks that exactly one
   * member is set.
   */
  object AggregatedMeasurementDataOneOf : Adapter<TrendsDataSubscription.AggregatedMeasurementDataOneOf> {
    val RESPONSE_NAMES: List<String> = listOf("aggregatedMealData", "aggregatedLessonsData",
        "aggregatedStepsData", "aggregatedWeightData", "aggregatedMoodData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedMeasurementDataOneOf {
      var _aggregatedMealData: TrendsDataSubscription.AggregatedMealData? = null
      var _aggregatedLessonsData: TrendsDataSubscription.AggregatedLessonsData? = null
      var _aggregatedStepsData: TrendsDataSubscription.AggregatedStepsData? = null
      var _aggregatedWeightData: TrendsDataSubscription.AggregatedWeightData? = null
      var _aggregatedMoodData: TrendsDataSubscription.AggregatedMoodData? = null
      while (true) {
        // Example: {"aggregatedStepsData": {"sumSteps": 1200}} fills branch 2 and leaves the other
        // four locals null. The result is a holder whose only non-null member is steps data with
        // sumSteps 1200.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _aggregatedMealData = AggregatedMealData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _aggregatedLessonsData =
              AggregatedLessonsData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _aggregatedStepsData = AggregatedStepsData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _aggregatedWeightData =
              AggregatedWeightData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _aggregatedMoodData = AggregatedMoodData.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Every member of the one-of is optional
      return TrendsDataSubscription.AggregatedMeasurementDataOneOf(
        aggregatedMealData = _aggregatedMealData,
        aggregatedLessonsData = _aggregatedLessonsData,
        aggregatedStepsData = _aggregatedStepsData,
        aggregatedWeightData = _aggregatedWeightData,
        aggregatedMoodData = _aggregatedMoodData
      )
    }

    /**
     * Writes all five names on every call, with JSON null for unset members. A value parsed from a
     * payload with absent keys therefore comes back out with explicit nulls for those keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedMeasurementDataOneOf
    ) {
      writer.name("aggregatedMealData")
      AggregatedMealData.obj().nullable().toJson(writer,
          customScalarAdapters, value.aggregatedMealData)
      writer.name("aggregatedLessonsData")
      AggregatedLessonsData.obj().nullable().toJson(writer,
          customScalarAdapters, value.aggregatedLessonsData)
      writer.name("aggregatedStepsData")
      AggregatedStepsData.obj().nullable().toJson(writer,
          customScalarAdapters, value.aggregatedStepsData)
      writer.name("aggregatedWeightData")
      AggregatedWeightData.obj().nullable().toJson(writer,
          customScalarAdapters, value.aggregatedWeightData)
      writer.name("aggregatedMoodData")
      AggregatedMoodData.obj().nullable().toJson(writer,
          customScalarAdapters, value.aggregatedMoodData)
    }
  }

  /**
   * Meal totals: five Double sums, all required, even though the holder that contains them may
   * leave meal data null.
   */
  object AggregatedMealData : Adapter<TrendsDataSubscription.AggregatedMealData> {
    val RESPONSE_NAMES: List<String> = listOf("sumGreenCalories", "sumYellowCalories",
        "sumOrangeCalories", "sumOtherCalories", "sumProteinMg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedMealData {
      var _sumGreenCalories: Double? = null
      var _sumYellowCalories: Double? = null
      var _sumOrangeCalories: Double? = null
      var _sumOtherCalories: Double? = null
      var _sumProteinMg: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DoubleAdapter reads the number as a Double, so whole-number sums such as 250 arrive as
          // 250.0.
          0 -> _sumGreenCalories = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sumYellowCalories = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sumOrangeCalories = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _sumOtherCalories = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _sumProteinMg = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any one of the five sums is missing the read fails, so a zero total must be sent as 0
      // rather than left out.
      return TrendsDataSubscription.AggregatedMealData(
        sumGreenCalories = _sumGreenCalories ?: missingField(reader, "sumGreenCalories"),
        sumYellowCalories = _sumYellowCalories ?: missingField(reader,
            "sumYellowCalories"),
        sumOrangeCalories = _sumOrangeCalories ?: missingField(reader,
            "sumOrangeCalories"),
        sumOtherCalories = _sumOtherCalories ?: missingField(reader, "sumOtherCalories"),
        sumProteinMg = _sumProteinMg ?: missingField(reader, "sumProteinMg")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedMealData
    ) {
      writer.name("sumGreenCalories")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.sumGreenCalories)
      writer.name("sumYellowCalories")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.sumYellowCalories)
      writer.name("sumOrangeCalories")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.sumOrangeCalories)
      writer.name("sumOtherCalories")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.sumOtherCalories)
      writer.name("sumProteinMg")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.sumProteinMg)
    }
  }

  /**
   * Lesson totals, where the single count is read as an Int rather than a Double.
   */
  object AggregatedLessonsData : Adapter<TrendsDataSubscription.AggregatedLessonsData> {
    val RESPONSE_NAMES: List<String> = listOf("sumLessonsCompleted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedLessonsData {
      var _sumLessonsCompleted: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads the value as an Int, so the count must fit the Int range.
          0 -> _sumLessonsCompleted = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TrendsDataSubscription.AggregatedLessonsData(
        sumLessonsCompleted = _sumLessonsCompleted ?: missingField(reader,
            "sumLessonsCompleted")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedLessonsData
    ) {
      writer.name("sumLessonsCompleted")
      IntAdapter.toJson(writer,
          customScalarAdapters, value.sumLessonsCompleted)
    }
  }

  /**
   * Steps totals, a single Int sum.
   */
  object AggregatedStepsData : Adapter<TrendsDataSubscription.AggregatedStepsData> {
    val RESPONSE_NAMES: List<String> = listOf("sumSteps")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedStepsData {
      var _sumSteps: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _sumSteps = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // sumSteps has no default: a steps object without it throws from missingField, even though
      // the steps object itself may be null in the holder.
      return TrendsDataSubscription.AggregatedStepsData(
        sumSteps = _sumSteps ?: missingField(reader, "sumSteps")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedStepsData
    ) {
      writer.name("sumSteps")
      IntAdapter.toJson(writer,
          customScalarAdapters, value.sumSteps)
    }
  }

  /**
   * Weight carries an average rather than a sum, read as a Double.
   */
  object AggregatedWeightData : Adapter<TrendsDataSubscription.AggregatedWeightData> {
    val RESPONSE_NAMES: List<String> = listOf("averageWeightLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedWeightData {
      var _averageWeightLevel: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageWeightLevel =
              DoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The average is passed through unchanged; no range is enforced on the level.
      return TrendsDataSubscription.AggregatedWeightData(
        averageWeightLevel = _averageWeightLevel ?: missingField(reader,
            "averageWeightLevel")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedWeightData
    ) {
      writer.name("averageWeightLevel")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.averageWeightLevel)
    }
  }

  /**
   * Mood also carries an average read as a Double, with the same one-key layout as weight.
   */
  object AggregatedMoodData : Adapter<TrendsDataSubscription.AggregatedMoodData> {
    val RESPONSE_NAMES: List<String> = listOf("averageMoodLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TrendsDataSubscription.AggregatedMoodData {
      var _averageMoodLevel: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _averageMoodLevel = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The local is checked only after the loop, as in every adapter here, so the key may appear
      // anywhere among the object's keys.
      return TrendsDataSubscription.AggregatedMoodData(
        averageMoodLevel = _averageMoodLevel ?: missingField(reader, "averageMoodLevel")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TrendsDataSubscription.AggregatedMoodData
    ) {
      // Writes only the name and value pair; the braces come from the obj() wrapper that
      // AggregatedMeasurementDataOneOf applies.
      writer.name("averageMoodLevel")
      DoubleAdapter.toJson(writer,
          customScalarAdapters, value.averageMoodLevel)
    }
  }
}
