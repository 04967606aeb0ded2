/*
 * Reads and writes JsonPayload.NoomcoinEarned with keys amount (required), metRequirements (set of
 * Requirement, non-null) and awardType (nullable). fromJson records in an int bitmask whether
 * metRequirements was present. If it was, the public constructor is called; if not, Kotlin's
 * synthetic defaults constructor is called through reflection so the class supplies its own
 * default. That reflective constructor is looked up on first need and cached in constructorRef for
 * later calls.
 */
package com.solveren.userevents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JsonPayload_NoomcoinEarnedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JsonPayload.NoomcoinEarned>() {
  private val options = JsonReader.Options.of("amount", "metRequirements", "awardType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "amount")
  private val setOfRequirementAdapter =
      moshi.adapter<Set<JsonPayload.NoomcoinInterstitial.Requirement>>(
          Types.newParameterizedType(Set::class.java,
              JsonPayload.NoomcoinInterstitial.Requirement::class.java), emptySet(),
          "metRequirements")
  private val nullableAwardTypeAdapter: JsonAdapter<JsonPayload.AwardType?> = moshi.adapter(JsonPayload.AwardType::class.java, emptySet(), "awardType")

  /**
   * Written at most once per lookup; if two threads miss the cache together, both look up the same
   * constructor and either write is fine, and volatile makes the stored reference visible to other
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<JsonPayload.NoomcoinEarned>? = null

  override fun fromJson(reader: JsonReader): JsonPayload.NoomcoinEarned {
    var amount: Int? = null
    var metRequirements: Set<JsonPayload.NoomcoinInterstitial.Requirement>? = null
    var awardType: JsonPayload.AwardType? = null
    // Starts with every bit set; a set bit tells the defaults constructor to use that parameter's
    // default. Only bit 1 (value 2, metRequirements) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
            reader)
        1 -> {
          metRequirements = setOfRequirementAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("metRequirements", "metRequirements", reader)
          // Example: -1 and 0xfffffffd gives 0xfffffffd, so bit 1 is cleared because a real value
          // was read. Reading a repeated key clears it again, with no further effect.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> awardType = nullableAwardTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when metRequirements was read, so the direct path never needs a default.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return JsonPayload.NoomcoinEarned(
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          metRequirements = metRequirements!!,
          awardType = awardType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?: JsonPayload.NoomcoinEarned::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, Set::class.java, JsonPayload.AwardType::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // metRequirements may be null here; with mask bit 1 still set the constructor ignores it and
      // uses the default, and the trailing null fills the marker parameter.
      return constructor.newInstance(
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          metRequirements,
          awardType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JsonPayload.NoomcoinEarned?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("metRequirements")
    setOfRequirementAdapter.toJson(writer, value_.metRequirements)
    writer.name("awardType")
    nullableAwardTypeAdapter.toJson(writer, value_.awardType)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(")
    append("JsonPayload.NoomcoinEarned")
    append(')')
  }
}
