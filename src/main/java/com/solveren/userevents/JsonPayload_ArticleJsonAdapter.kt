/*
 * Converts JsonPayload.Article to and from a JSON object with the keys contentId,
 * durationInSeconds and isCoachAssigned. fromJson holds each value in a nullable local until
 * endObject and only then builds the Article, so key order in the input does not matter; toJson
 * writes the three keys in a fixed order through the same per-field adapters.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonPayload_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<JsonPayload.Article>() {
  /**
   * The order of names here sets the indices selectName returns (0 contentId, 1 durationInSeconds,
   * 2 isCoachAssigned), so reordering it without changing the when branches would read values into
   * the wrong fields.
   */
  private val options = JsonReader.Options.of("contentId", "durationInSeconds", "isCoachAssigned")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "durationInSeconds")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isCoachAssigned")

  override fun fromJson(reader: JsonReader): JsonPayload.Article {
    var contentId: String? = null
    var durationInSeconds: Int? = null
    var isCoachAssigned: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key fails here, while a key that never appears is reported after
        // the loop by missingProperty; a repeated key overwrites the earlier value.
        0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "contentId", reader)
        1 -> durationInSeconds = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("durationInSeconds", "durationInSeconds", reader)
        2 -> isCoachAssigned = booleanAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("isCoachAssigned", "isCoachAssigned", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Every property is required, so any local still null at this point means its key was absent
    // from the object.
    return JsonPayload.Article(
          contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
          durationInSeconds = durationInSeconds
              ?: throw Util.missingProperty("durationInSeconds", "durationInSeconds", reader),
          isCoachAssigned = isCoachAssigned
              ?: throw Util.missingProperty("isCoachAssigned", "isCoachAssigned", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: JsonPayload.Article?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value_.contentId)
    writer.name("durationInSeconds")
    intAdapter.toJson(writer, value_.durationInSeconds)
    writer.name("isCoachAssigned")
    booleanAdapter.toJson(writer, value_.isCoachAssigned)
    writer.endObject()
  }

  /**
   * The number passed to buildString is only the starting capacity and does not limit the result.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(")
    append("JsonPayload.Article")
    append(')')
  }
}
