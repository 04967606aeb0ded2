/*
 * Reads and writes JsonPayload.FullNoomcoinEarnedInterstitialSeen, whose only key, awardType, may
 * be null. Unlike the other adapters here, no branch throws for null or for a missing key, so an
 * empty object {} still produces an instance.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JsonPayload_FullNoomcoinEarnedInterstitialSeenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonPayload.FullNoomcoinEarnedInterstitialSeen>() {
  private val options = JsonReader.Options.of("awardType")

  /**
   * Typed as nullable, so a JSON null comes back as null instead of raising an error.
   */
  private val nullableAwardTypeAdapter: JsonAdapter<JsonPayload.AwardType?> = moshi.adapter(JsonPayload.AwardType::class.java, emptySet(), "awardType")

  override fun fromJson(reader: JsonReader): JsonPayload.FullNoomcoinEarnedInterstitialSeen {
    var awardType: JsonPayload.AwardType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key and an explicit null both leave awardType as null, so the result cannot
        // tell the two apart.
        0 -> awardType = nullableAwardTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return JsonPayload.FullNoomcoinEarnedInterstitialSeen(
        awardType = awardType
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: JsonPayload.FullNoomcoinEarnedInterstitialSeen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("awardType")
    // When awardType is null, whether the key appears in the output as null depends on the
    // writer's serializeNulls setting.
    nullableAwardTypeAdapter.toJson(writer, value_.awardType)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(")
    append("JsonPayload.FullNoomcoinEarnedInterstitialSeen")
    append(')')
  }
}
