/*
 * Reads and writes LegacyWeightLossGoalJson objects with Moshi. fromJson walks the object's names,
 * matches each one against options by position and collects the values into nullable locals. The
 * object is built only after endObject, when each local is checked for presence. toJson writes the
 * same four names in a fixed order. The Long and Double adapters come from the Moshi instance
 * given to the constructor.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LegacyWeightLossGoalJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegacyWeightLossGoalJson>() {
  /**
   * The index order here decides the when branches in fromJson: startTime is 0, startWeightInKg 1,
   * programDurationInWeeks 2, weightLossGoalInKg 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startTime",
      "startWeightInKg",
      "programDurationInWeeks",
      "weightLossGoalInKg")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "startTime")

  /**
   * One adapter is shared by all three Double properties.
   */
  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "startWeightInKg")

  /**
   * The capacity of 46 is the exact length of the built text, 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LegacyWeightLossGoalJson").append(')') }

  override fun fromJson(reader: JsonReader): LegacyWeightLossGoalJson {
    var startTime: Long? = null
    var startWeightInKg: Double? = null
    var programDurationInWeeks: Double? = null
    var weightLossGoalInKg: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the position in options, or -1 for any other name, whose name and value
      // are skipped so extra fields are tolerated.
      when (reader.selectName(options)) {
        // An explicit JSON null for a known name fails here at once, while an absent key is caught
        // only after the loop. A repeated key overwrites the earlier value.
        0 -> startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
            "startTime", reader)
        1 -> startWeightInKg = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "startWeightInKg", "startWeightInKg", reader)
        2 -> programDurationInWeeks = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "programDurationInWeeks", "programDurationInWeeks", reader)
        3 -> weightLossGoalInKg = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "weightLossGoalInKg", "weightLossGoalInKg", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name never seen leaves its local null, which throws missingProperty. For example, an
    // object holding only startTime fails on startWeightInKg.
    return LegacyWeightLossGoalJson(
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        startWeightInKg = startWeightInKg ?: throw Util.missingProperty("startWeightInKg",
            "startWeightInKg", reader),
        programDurationInWeeks = programDurationInWeeks ?:
            throw Util.missingProperty("programDurationInWeeks", "programDurationInWeeks", reader),
        weightLossGoalInKg = weightLossGoalInKg ?: throw Util.missingProperty("weightLossGoalInKg",
            "weightLossGoalInKg", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegacyWeightLossGoalJson?) {
    // Null is refused rather than written as JSON null, so nullable values need a nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startTime")
    longAdapter.toJson(writer, value_.startTime)
    writer.name("startWeightInKg")
    doubleAdapter.toJson(writer, value_.startWeightInKg)
    writer.name("programDurationInWeeks")
    doubleAdapter.toJson(writer, value_.programDurationInWeeks)
    writer.name("weightLossGoalInKg")
    doubleAdapter.toJson(writer, value_.weightLossGoalInKg)
    writer.endObject()
  }
}
