/*
 * Reads and writes IterablePayload with Moshi's streaming reader and writer, delegating each field
 * to a nullable String or Boolean adapter obtained from the given Moshi.
 */
package com.solveren.service.notification.handler

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IterablePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IterablePayload>() {
  /**
   * Index order here must match the when branches in fromJson: 0 campaignId, 1 isGhostPush, 2
   * messageId, 3 templateId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaignId",
      "isGhostPush", "messageId", "templateId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "campaignId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isGhostPush")

  /**
   * Missing fields and JSON nulls both leave a property null, and no field is required, so an
   * empty object yields a payload of four nulls.
   */
  override fun fromJson(reader: JsonReader): IterablePayload {
    var campaignId: String? = null
    var isGhostPush: Boolean? = null
    var messageId: String? = null
    var templateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> campaignId = nullableStringAdapter.fromJson(reader)
        1 -> isGhostPush = nullableBooleanAdapter.fromJson(reader)
        2 -> messageId = nullableStringAdapter.fromJson(reader)
        3 -> templateId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IterablePayload(
        campaignId = campaignId,
        isGhostPush = isGhostPush,
        messageId = messageId,
        templateId = templateId
    )
  }

  /**
   * Writes all four names in the same order as options; a null payload throws instead of being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: IterablePayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value.campaignId)
    writer.name("isGhostPush")
    nullableBooleanAdapter.toJson(writer, value.isGhostPush)
    writer.name("messageId")
    nullableStringAdapter.toJson(writer, value.messageId)
    writer.name("templateId")
    nullableStringAdapter.toJson(writer, value.templateId)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IterablePayload").append(')') }
}
