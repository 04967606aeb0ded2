/*
 * Streams WeightLossJson to and from a JSON object with six members. The three kilogram numbers
 * are required, while targetWeightDate and the two important-date strings may be absent or null.
 * fromJson collects each member into a local nullable variable as it appears, in any order, and
 * checks the required ones only after the object closes. toJson writes all six names in a fixed
 * order and passes nulls for absent optional values to their adapters.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate

/**
 * @see WeightLossJson
 */
public class WeightLossJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeightLossJson>() {
  /**
   * The order of these names fixes the indices that selectName returns, which the when branches
   * below rely on. Reordering the names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startWeightInKg",
      "targetWeightInKg", "targetWeightDate", "weightLossSpeedPerWeekInKg",
      "weightLossImportantDate", "weightLossImportantDateDescription")

  /**
   * A single Float adapter is shared by all three kilogram members.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "startWeightInKg")

  /**
   * Moshi has no built-in LocalDate support, so this lookup needs a LocalDate adapter registered
   * with the Moshi instance.
   */
  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "targetWeightDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "weightLossImportantDate")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WeightLossJson").append(')') }

  override fun fromJson(reader: JsonReader): WeightLossJson {
    // Each local stays null until its member is read. For the required members, a null at the end
    // signals that the member was absent.
    var startWeightInKg: Float? = null
    var targetWeightInKg: Float? = null
    var targetWeightDate: LocalDate? = null
    var weightLossSpeedPerWeekInKg: Float? = null
    var weightLossImportantDate: String? = null
    var weightLossImportantDateDescription: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          startWeightInKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startWeightInKg",
              "startWeightInKg", reader)
        }

        1 -> {
          targetWeightInKg = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetWeightInKg",
              "targetWeightInKg", reader)
        }

        2 -> {
          // An explicit JSON null and an absent member both leave targetWeightDate null.
          targetWeightDate = nullableLocalDateAdapter.fromJson(reader)
        }

        3 -> {
          weightLossSpeedPerWeekInKg = floatAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("weightLossSpeedPerWeekInKg", "weightLossSpeedPerWeekInKg",
              reader)

        }

        4 -> {
          // The date stays a raw string here. It is parsed into a LocalDate only when mapped to
          // UserGoalData.WeightLoss.
          weightLossImportantDate = nullableStringAdapter.fromJson(reader)
        }

        5 -> {
          weightLossImportantDateDescription = nullableStringAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps extra fields in the payload from failing the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run after endObject. For example, an object holding only startWeightInKg
    // and targetWeightInKg throws missingProperty for weightLossSpeedPerWeekInKg.
    return WeightLossJson(
      startWeightInKg = startWeightInKg ?: throw Util.missingProperty("startWeightInKg",
          "startWeightInKg", reader),
      targetWeightInKg = targetWeightInKg ?: throw Util.missingProperty("targetWeightInKg",
          "targetWeightInKg", reader),
      targetWeightDate = targetWeightDate,
      weightLossSpeedPerWeekInKg = weightLossSpeedPerWeekInKg ?:
          throw Util.missingProperty("weightLossSpeedPerWeekInKg", "weightLossSpeedPerWeekInKg",
          reader),
      weightLossImportantDate = weightLossImportantDate,
      weightLossImportantDateDescription = weightLossImportantDateDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeightLossJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startWeightInKg")
    floatAdapter.toJson(writer, value_.startWeightInKg)
    writer.name("targetWeightInKg")
    floatAdapter.toJson(writer, value_.targetWeightInKg)
    writer.name("targetWeightDate")
    nullableLocalDateAdapter.toJson(writer, value_.targetWeightDate)
    writer.name("weightLossSpeedPerWeekInKg")
    floatAdapter.toJson(writer, value_.weightLossSpeedPerWeekInKg)
    writer.name("weightLossImportantDate")
    nullableStringAdapter.toJson(writer, value_.weightLossImportantDate)
    writer.name("weightLossImportantDateDescription")
    nullableStringAdapter.toJson(writer, value_.weightLossImportantDateDescription)
    writer.endObject()
  }
}
