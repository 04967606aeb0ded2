/*
 * Converts PurchaseSurveyAnswers to and from a JSON object with one optional string-list field.
 * Unlike the other adapters here, nothing is required: a missing key and an explicit null both
 * yield a null list, and unknown keys are skipped.
 */
package com.solveren.buyflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PurchaseSurveyAnswersJsonAdapter(moshi: Moshi) :
    JsonAdapter<PurchaseSurveyAnswers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("wearableOwnershipKind")

  /**
   * The adapter is requested for the parameterized type List<String>, so Moshi supplies a
   * collection adapter for string elements.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "wearableOwnershipKind")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PurchaseSurveyAnswers").append(')') }

  override fun fromJson(reader: JsonReader): PurchaseSurveyAnswers {
    var wearableOwnershipKind: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> wearableOwnershipKind = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PurchaseSurveyAnswers(
        wearableOwnershipKind = wearableOwnershipKind
    )
  }

  override fun toJson(writer: JsonWriter, value_: PurchaseSurveyAnswers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("wearableOwnershipKind")
    // A null list is handed to the delegate, which writes a JSON null. Whether the key then
    // appears depends on the writer's serializeNulls setting.
    nullableListOfStringAdapter.toJson(writer, value_.wearableOwnershipKind)
    writer.endObject()
  }
}
