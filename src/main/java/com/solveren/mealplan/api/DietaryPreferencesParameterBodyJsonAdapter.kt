/*
 * Converts DietaryPreferencesParameterBody to and from JSON using Moshi string adapters for each
 * field. Reading matches names against a fixed option list, accepts keys in any order, skips
 * unknown ones, and builds the object only after the whole JSON object is consumed.
 */
package com.solveren.mealplan.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DietaryPreferencesParameterBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<DietaryPreferencesParameterBody>() {
  /**
   * The position of each name here is the selectName result handled in fromJson: 0 is slug, 1
   * language, 2 region, and -1 any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "language", "region")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "slug")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "region")

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("DietaryPreferencesParameterBody").append(')') }

  override fun fromJson(reader: JsonReader): DietaryPreferencesParameterBody {
    var slug: String? = null
    var language: String? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
            reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        // Region alone uses the nullable adapter, so a JSON null is kept as null instead of
        // failing as it would for slug or language.
        2 -> region = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent altogether fails here with missingProperty, unlike the unexpectedNull raised in
    // the loop for a key present with a null value; region has no such check.
    return DietaryPreferencesParameterBody(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        language = language ?: throw Util.missingProperty("language", "language", reader),
        region = region
    )
  }

  override fun toJson(writer: JsonWriter, value_: DietaryPreferencesParameterBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
