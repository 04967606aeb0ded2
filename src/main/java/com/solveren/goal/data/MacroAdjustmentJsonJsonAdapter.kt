/*
 * Reads and writes MacroAdjustmentJson objects with Moshi, using one Int adapter for all three
 * fields. fromJson matches names against options and collects protein, carbohydrates and fat into
 * nullable locals, then builds the object after endObject. toJson writes the three names in the
 * same fixed order.
 */
package com.solveren.goal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MacroAdjustmentJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MacroAdjustmentJson>() {
  /**
   * Positions here map to the when branches in fromJson: protein is 0, carbohydrates 1, fat 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("protein",
      "carbohydrates",
      "fat")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "protein")

  /**
   * The capacity of 41 is the exact length of the built text, 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MacroAdjustmentJson").append(')') }

  override fun fromJson(reader: JsonReader): MacroAdjustmentJson {
    var protein: Int? = null
    var carbohydrates: Int? = null
    var fat: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names give -1 and are skipped together with their values. A JSON null for a known
      // name throws at once, and a repeated name keeps the last value.
      when (reader.selectName(options)) {
        0 -> protein = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protein",
            "protein", reader)
        1 -> carbohydrates = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "carbohydrates", "carbohydrates", reader)
        2 -> fat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fat", "fat", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the three names missing from the input throws missingProperty, so an object holding
    // only protein fails on carbohydrates.
    return MacroAdjustmentJson(
        protein = protein ?: throw Util.missingProperty("protein", "protein", reader),
        carbohydrates = carbohydrates ?: throw Util.missingProperty("carbohydrates",
            "carbohydrates", reader),
        fat = fat ?: throw Util.missingProperty("fat", "fat", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MacroAdjustmentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("protein")
    intAdapter.toJson(writer, value_.protein)
    writer.name("carbohydrates")
    intAdapter.toJson(writer, value_.carbohydrates)
    writer.name("fat")
    intAdapter.toJson(writer, value_.fat)
    writer.endObject()
  }
}
