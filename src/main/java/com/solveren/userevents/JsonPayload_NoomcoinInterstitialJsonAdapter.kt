/*
 * Reads and writes JsonPayload.NoomcoinInterstitial, which has a required set of Requirement
 * values and an optional isFullCoin flag. The set is decoded by a parameterized Set adapter, so
 * each element is handled by Moshi's adapter for Requirement. Unlike NoomcoinEarned, this class is
 * always built with its public constructor.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JsonPayload_NoomcoinInterstitialJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonPayload.NoomcoinInterstitial>() {
  private val options = JsonReader.Options.of("metRequirements", "isFullCoin")

  /**
   * Types.newParameterizedType keeps the element type Requirement, which a plain Set::class.java
   * lookup would lose.
   */
  private val setOfRequirementAdapter =
      moshi.adapter<Set<JsonPayload.NoomcoinInterstitial.Requirement>>(Types.newParameterizedType(Set::class.java,
          JsonPayload.NoomcoinInterstitial.Requirement::class.java), emptySet(), "metRequirements")
  /**
   * Uses the object type rather than javaPrimitiveType, so a JSON null is read as null rather than
   * rejected.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFullCoin")

  override fun fromJson(reader: JsonReader): JsonPayload.NoomcoinInterstitial {
    var metRequirements: Set<JsonPayload.NoomcoinInterstitial.Requirement>? = null
    var isFullCoin: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metRequirements = setOfRequirementAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("metRequirements", "metRequirements", reader)
        // Absent, null and false are three separate outcomes: the first two give null and the last
        // gives false.
        1 -> isFullCoin = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Only metRequirements is checked; an empty JSON array passes and yields an empty set.
    return JsonPayload.NoomcoinInterstitial(
          metRequirements = metRequirements ?: throw Util.missingProperty("metRequirements", "metRequirements", reader),
          isFullCoin = isFullCoin
      )
  }

  override fun toJson(writer: JsonWriter, value_: JsonPayload.NoomcoinInterstitial?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metRequirements")
    setOfRequirementAdapter.toJson(writer, value_.metRequirements)
    writer.name("isFullCoin")
    // A null isFullCoin is handed to the nullable adapter, and the writer's serializeNulls setting
    // decides whether the key is written.
    nullableBooleanAdapter.toJson(writer, value_.isFullCoin)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(")
    append("JsonPayload.NoomcoinInterstitial")
    append(')')
  }
}
