/*
 * Reads and writes AssignedCoach as a JSON object with the keys isPremiumCoach and accessCode.
 * fromJson matches each name against a prebuilt options table and hands values to the Boolean and
 * String adapters taken from the Moshi instance at construction; toJson writes both fields in that
 * order.
 */
package com.solveren.coaching.data.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AssignedCoachJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssignedCoach>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPremiumCoach", "accessCode")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPremiumCoach")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessCode")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AssignedCoach").append(')') }

  public override fun fromJson(reader: JsonReader): AssignedCoach {
    var isPremiumCoach: Boolean? = null
    var accessCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index into options: 0 for isPremiumCoach, 1 for accessCode, and -1
      // for any other key, whose name and value are skipped.
      when (reader.selectName(options)) {
        // An explicit JSON null for either field fails here at once with unexpectedNull.
        0 -> isPremiumCoach = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isPremiumCoach", "isPremiumCoach", reader)
        1 -> accessCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessCode",
            "accessCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object leaves its variable null and fails here with missingProperty; a
    // key that repeats keeps its last value.
    return AssignedCoach(
        isPremiumCoach = isPremiumCoach ?: throw Util.missingProperty("isPremiumCoach",
            "isPremiumCoach", reader),
        accessCode = accessCode ?: throw Util.missingProperty("accessCode", "accessCode", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AssignedCoach?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPremiumCoach")
    booleanAdapter.toJson(writer, value_.isPremiumCoach)
    writer.name("accessCode")
    stringAdapter.toJson(writer, value_.accessCode)
    writer.endObject()
  }
}
