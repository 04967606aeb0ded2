/*
 * Converts a modal in-app message between JSON and its Kotlin type, handing each nested part to an
 * adapter taken from the shared Moshi instance. fromJson reads keys in any order into locals and
 * builds the modal after the object closes; five fields are required and three may be null. toJson
 * writes all eight keys in a fixed order.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

internal class InAppMessageJson_ModalJsonJsonAdapter(moshi: Moshi) : JsonAdapter<InAppMessageJson.ModalJson>() {
  /**
   * The position of each name here is the number selectName returns, so when branches 0 to 7 must
   * stay aligned with this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId", "campaignInfo",
      "filters", "title", "body", "primaryImageUrl", "background", "primaryActionButton")

  /**
   * Every adapter is looked up once at construction and reused for each read and write; only the
   * nullable ones accept null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageId")

  private val campaignInfoJsonAdapter: JsonAdapter<InAppMessageJson.CampaignInfoJson> =
      moshi.adapter(InAppMessageJson.CampaignInfoJson::class.java, emptySet(), "campaignInfo")

  private val filtersJsonAdapter: JsonAdapter<InAppMessageJson.FiltersJson> =
      moshi.adapter(InAppMessageJson.FiltersJson::class.java, emptySet(), "filters")

  private val titleJsonAdapter: JsonAdapter<InAppMessageJson.TitleJson> =
      moshi.adapter(InAppMessageJson.TitleJson::class.java, emptySet(), "title")

  private val nullableBodyJsonAdapter: JsonAdapter<InAppMessageJson.BodyJson?> =
      moshi.adapter(InAppMessageJson.BodyJson::class.java, emptySet(), "body")

  private val nullableURIAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(),
      "primaryImageUrl")

  private val backgroundJsonAdapter: JsonAdapter<InAppMessageJson.BackgroundJson> =
      moshi.adapter(InAppMessageJson.BackgroundJson::class.java, emptySet(), "background")

  private val nullableButtonJsonAdapter: JsonAdapter<InAppMessageJson.ButtonJson?> =
      moshi.adapter(InAppMessageJson.ButtonJson::class.java, emptySet(), "primaryActionButton")

  /**
   * The capacity 48 is exact: 21 prefix characters, 26 for the type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.ModalJson").append(')')
    }

  override fun fromJson(reader: JsonReader): InAppMessageJson.ModalJson {
    // After the loop, a null local means the key was absent for required fields, or absent or null
    // for optional ones.
    var messageId: String? = null
    var campaignInfo: InAppMessageJson.CampaignInfoJson? = null
    var filters: InAppMessageJson.FiltersJson? = null
    var title: InAppMessageJson.TitleJson? = null
    var body: InAppMessageJson.BodyJson? = null
    var primaryImageUrl: URI? = null
    var background: InAppMessageJson.BackgroundJson? = null
    var primaryActionButton: InAppMessageJson.ButtonJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key that is present with a JSON null fails here at once through
        // unexpectedNull, which names the key.
        0 -> {
          messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
              "messageId", reader)
        }
        1 -> {
          campaignInfo = campaignInfoJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("campaignInfo", "campaignInfo", reader)
        }
        2 -> {
          filters = filtersJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
              "filters", reader)
        }
        3 -> {
          title = titleJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // Optional parts keep whatever their adapter returns, so an explicit null and a missing
        // key end up the same.
        4 -> body = nullableBodyJsonAdapter.fromJson(reader)
        5 -> primaryImageUrl = nullableURIAdapter.fromJson(reader)
        6 -> {
          background = backgroundJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("background", "background", reader)
        }
        7 -> primaryActionButton = nullableButtonJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys are checked in argument order and only the first is reported: for
    // {"messageId":"m","title":{}} the error names campaignInfo, even though filters and
    // background are also absent.
    return InAppMessageJson.ModalJson(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        campaignInfo = campaignInfo ?: throw Util.missingProperty("campaignInfo", "campaignInfo",
            reader),
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body,
        primaryImageUrl = primaryImageUrl,
        background = background ?: throw Util.missingProperty("background", "background", reader),
        primaryActionButton = primaryActionButton
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.ModalJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in.
    writer.beginObject()
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("campaignInfo")
    campaignInfoJsonAdapter.toJson(writer, value_.campaignInfo)
    writer.name("filters")
    filtersJsonAdapter.toJson(writer, value_.filters)
    writer.name("title")
    titleJsonAdapter.toJson(writer, value_.title)
    writer.name("body")
    // For body, primaryImageUrl and primaryActionButton, a null value is written as null or
    // dropped with its name, depending on the writer's serializeNulls setting.
    nullableBodyJsonAdapter.toJson(writer, value_.body)
    writer.name("primaryImageUrl")
    nullableURIAdapter.toJson(writer, value_.primaryImageUrl)
    writer.name("background")
    backgroundJsonAdapter.toJson(writer, value_.background)
    writer.name("primaryActionButton")
    nullableButtonJsonAdapter.toJson(writer, value_.primaryActionButton)
    writer.endObject()
  }
}
