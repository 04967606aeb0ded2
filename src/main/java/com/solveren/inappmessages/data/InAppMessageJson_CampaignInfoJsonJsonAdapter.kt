/*
 * Reads and writes the campaign info object, which has the required string fields "id" and "name",
 * through Moshi. A single String adapter handles both. fromJson records each field as it is
 * matched, skips any other key along with its value, and checks that both were found after the
 * object ends. toJson writes id and then name.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJson_CampaignInfoJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppMessageJson.CampaignInfoJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): InAppMessageJson.CampaignInfoJson {
    var id: String? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"c1"}, the loop ends with name still null, so this throws a missing-property error
    // for "name".
    return InAppMessageJson.CampaignInfoJson(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.CampaignInfoJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.CampaignInfoJson").append(')')
    }
}
