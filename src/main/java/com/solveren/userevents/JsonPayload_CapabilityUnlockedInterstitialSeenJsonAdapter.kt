/*
 * Reads and writes JsonPayload.CapabilityUnlockedInterstitialSeen as a JSON object with the single
 * required key capability. Its value is passed to a JsonPayload.UserCapability adapter looked up
 * from Moshi once at construction, and that adapter is reused by both fromJson and toJson.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JsonPayload_CapabilityUnlockedInterstitialSeenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonPayload.CapabilityUnlockedInterstitialSeen>() {
  /**
   * selectName yields 0 for "capability" and -1 for any other key, which is skipped with its whole
   * value, nested objects included.
   */
  private val options = JsonReader.Options.of("capability")

  private val userCapabilityAdapter: JsonAdapter<JsonPayload.UserCapability> = moshi.adapter(JsonPayload.UserCapability::class.java, emptySet(), "capability")

  override fun fromJson(reader: JsonReader): JsonPayload.CapabilityUnlockedInterstitialSeen {
    var capability: JsonPayload.UserCapability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, with the property name and the reader position
        // in the error, rather than being left for the missing-property check.
        0 -> capability = userCapabilityAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("capability", "capability", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reaching this line with capability still null means the key was never present.
    return JsonPayload.CapabilityUnlockedInterstitialSeen(
          capability = capability ?: throw Util.missingProperty("capability", "capability", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: JsonPayload.CapabilityUnlockedInterstitialSeen?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capability")
    // The nested value's JSON form is decided by the UserCapability adapter, not by this class.
    userCapabilityAdapter.toJson(writer, value_.capability)
    writer.endObject()
  }

  override fun toString(): String = buildString(68) {
    append("GeneratedJsonAdapter(")
    append("JsonPayload.CapabilityUnlockedInterstitialSeen")
    append(')')
  }
}
