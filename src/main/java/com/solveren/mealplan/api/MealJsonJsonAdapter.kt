/*
 * Reads and writes MealJson, mapping the order property to and from the JSON key mealOrder. Both
 * fields are required: a null value or an absent key throws, naming both the property and the JSON
 * key, and unknown keys are skipped.
 */
package com.solveren.mealplan.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MealJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MealJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mealOrder", "recipeUuid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "recipeUuid")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MealJson").append(')') }

  override fun fromJson(reader: JsonReader): MealJson {
    var order: Int? = null
    var recipeUuid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Util.unexpectedNull gets both order and mealOrder, so the error names the property and
        // the key it came from.
        0 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "mealOrder",
            reader)
        1 -> recipeUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeUuid",
            "recipeUuid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run only after endObject, so for {"mealOrder":2} the whole object is read and
    // then this throws for recipeUuid.
    return MealJson(
        order = order ?: throw Util.missingProperty("order", "mealOrder", reader),
        recipeUuid = recipeUuid ?: throw Util.missingProperty("recipeUuid", "recipeUuid", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MealJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mealOrder")
    intAdapter.toJson(writer, value_.order)
    writer.name("recipeUuid")
    stringAdapter.toJson(writer, value_.recipeUuid)
    writer.endObject()
  }
}
