/*
 * Reads and writes CalorieAdjustmentJson as a JSON object with three named fields, passing each
 * value to a Moshi adapter fetched once at construction. Reading matches names by their index in
 * options, skips unknown fields, and checks the required field only after the object closes;
 * writing always emits all three names in a fixed order.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CalorieAdjustmentJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalorieAdjustmentJson>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is isNursing, 1 is
   * userAdjustmentCalories, 2 is isMaintainingWeight.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isNursing",
      "userAdjustmentCalories", "isMaintainingWeight")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isNursing")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "userAdjustmentCalories")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMaintainingWeight")

  override fun toString(): String = "GeneratedJsonAdapter(CalorieAdjustmentJson)"

  override fun fromJson(reader: JsonReader): CalorieAdjustmentJson {
    var isNursing: Boolean? = null
    var userAdjustmentCalories: Long? = null
    var isMaintainingWeight: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // isNursing is non-null in the model, so an explicit JSON null fails here at once
          // instead of at construction.
          isNursing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNursing",
              "isNursing", reader)
        }

        1 -> {
          // Null and absent both leave this null, and a repeated key overwrites the earlier value.
          userAdjustmentCalories = nullableLongAdapter.fromJson(reader)
        }

        2 -> {
          isMaintainingWeight = nullableBooleanAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CalorieAdjustmentJson(
        isNursing = isNursing ?: throw Util.missingProperty("isNursing", "isNursing", reader),
        userAdjustmentCalories = userAdjustmentCalories,
        isMaintainingWeight = isMaintainingWeight
    )
  }

  override fun toJson(writer: JsonWriter, value_: CalorieAdjustmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isNursing")
    booleanAdapter.toJson(writer, value_.isNursing)
    writer.name("userAdjustmentCalories")
    // Null values are written as JSON null rather than left out.
    nullableLongAdapter.toJson(writer, value_.userAdjustmentCalories)
    writer.name("isMaintainingWeight")
    nullableBooleanAdapter.toJson(writer, value_.isMaintainingWeight)
    writer.endObject()
  }
}
