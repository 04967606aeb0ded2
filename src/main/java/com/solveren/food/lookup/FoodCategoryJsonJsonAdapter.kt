/*
 * Moshi adapter that converts FoodCategoryJson to and from a JSON object whose category and foods
 * fields are both required, passing each field's value to an adapter taken from the Moshi
 * instance.
 */
package com.solveren.food.lookup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FoodCategoryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FoodCategoryJson>() {

  /**
   * The order of names sets selectName's results: 0 means category, 1 means foods and -1 means any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "foods")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  private val listOfLookupFoodJsonAdapter: JsonAdapter<List<LookupFoodJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LookupFoodJson::class.java),
      emptySet(), "foods")

  override fun fromJson(reader: JsonReader): FoodCategoryJson {
    // Both fields start as null so that a key missing from the input can be reported after the
    // loop.
    var category: String? = null
    var foods: List<LookupFoodJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null in either field throws instead of being stored.
        0 -> category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        1 -> foods = listOfLookupFoodJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "foods", "foods", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // If a key appears twice, its last value wins; a field still unset after the object closes
    // throws.
    reader.endObject()
    return FoodCategoryJson(
        category = category ?: throw Util.missingProperty("category", "category", reader),
        foods = foods ?: throw Util.missingProperty("foods", "foods", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FoodCategoryJson?) {
    // Null is rejected here; nullSafe() wraps this adapter when JSON null must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("foods")
    listOfLookupFoodJsonAdapter.toJson(writer, value_.foods)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FoodCategoryJson").append(')')
    }
}
