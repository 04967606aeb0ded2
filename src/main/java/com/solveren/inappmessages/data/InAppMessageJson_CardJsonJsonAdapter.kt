/*
 * Converts between JSON objects and InAppMessageJson.CardJson. Construction looks up one delegate
 * adapter per field type from the given Moshi instance. fromJson matches each key against the
 * options table, hands the value to the matching delegate, and builds the card only after the
 * object closes. toJson writes the fields back in a fixed order through the same delegates. Seven
 * fields are required and reject both JSON null and absence, while body, secondaryActionButton and
 * secondaryImage may be null or missing; unknown keys are skipped.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class InAppMessageJson_CardJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InAppMessageJson.CardJson>() {
  /**
   * The position of each name here is the number selectName returns, and it must match the
   * branches in fromJson. Adding or reordering a name without renumbering the when sends values to
   * the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("messageId",
      "campaignInfo",
      "title",
      "body",
      "filters",
      "primaryImageUrl",
      "background",
      "primaryActionButton",
      "secondaryActionButton",
      "secondaryImage")

  /**
   * Delegates are resolved once per adapter instance. The last argument only labels the error
   * raised if Moshi has no adapter for the type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageId")

  private val campaignInfoJsonAdapter: JsonAdapter<InAppMessageJson.CampaignInfoJson> =
      moshi.adapter(InAppMessageJson.CampaignInfoJson::class.java, emptySet(), "campaignInfo")

  private val titleJsonAdapter: JsonAdapter<InAppMessageJson.TitleJson> =
      moshi.adapter(InAppMessageJson.TitleJson::class.java, emptySet(), "title")

  private val nullableBodyJsonAdapter: JsonAdapter<InAppMessageJson.BodyJson?> =
      moshi.adapter(InAppMessageJson.BodyJson::class.java, emptySet(), "body")

  private val filtersJsonAdapter: JsonAdapter<InAppMessageJson.FiltersJson> =
      moshi.adapter(InAppMessageJson.FiltersJson::class.java, emptySet(), "filters")

  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(),
      "primaryImageUrl")

  private val backgroundJsonAdapter: JsonAdapter<InAppMessageJson.BackgroundJson> =
      moshi.adapter(InAppMessageJson.BackgroundJson::class.java, emptySet(), "background")

  private val buttonJsonAdapter: JsonAdapter<InAppMessageJson.ButtonJson> =
      moshi.adapter(InAppMessageJson.ButtonJson::class.java, emptySet(), "primaryActionButton")

  /**
   * Looked up the same way as buttonJsonAdapter; only the declared nullable type differs, which
   * lets fromJson store a JSON null for the secondary button instead of throwing.
   */
  private val nullableButtonJsonAdapter: JsonAdapter<InAppMessageJson.ButtonJson?> =
      moshi.adapter(InAppMessageJson.ButtonJson::class.java, emptySet(), "secondaryActionButton")

  private val nullableImageWithOpacityJsonAdapter:
      JsonAdapter<InAppMessageJson.ImageWithOpacityJson?> =
      moshi.adapter(InAppMessageJson.ImageWithOpacityJson::class.java, emptySet(),
      "secondaryImage")

  override fun fromJson(reader: JsonReader): InAppMessageJson.CardJson {
    reader.beginObject()

    // Each slot starts null, so after the loop null means the key never appeared or, for optional
    // fields, was explicitly null.
    var messageId: String? = null
    var campaignInfo: InAppMessageJson.CampaignInfoJson? = null
    var title: InAppMessageJson.TitleJson? = null
    var body: InAppMessageJson.BodyJson? = null
    var filters: InAppMessageJson.FiltersJson? = null
    var primaryImageUrl: URI? = null
    var background: InAppMessageJson.BackgroundJson? = null
    var primaryActionButton: InAppMessageJson.ButtonJson? = null
    var secondaryActionButton: InAppMessageJson.ButtonJson? = null
    var secondaryImage: InAppMessageJson.ImageWithOpacityJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null for a required field throws at once, naming the field and the reader path;
        // the lambda is invoked immediately so the throw happens inside the elvis. A repeated key
        // overwrites the earlier value.
        0 -> messageId = stringAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("messageId", "messageId", reader)
        }()
        1 -> campaignInfo = campaignInfoJsonAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("campaignInfo", "campaignInfo", reader)
        }()
        2 -> title = titleJsonAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("title", "title", reader)
        }()
        // Optional: an explicit null and an absent key both leave body null.
        3 -> body = nullableBodyJsonAdapter.fromJson(reader)
        4 -> filters = filtersJsonAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("filters", "filters", reader)
        }()
        5 -> primaryImageUrl = uRIAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("primaryImageUrl", "primaryImageUrl", reader)
        }()
        6 -> background = backgroundJsonAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("background", "background", reader)
        }()
        7 -> primaryActionButton = buttonJsonAdapter.fromJson(reader) ?: {
          throw Util.unexpectedNull("primaryActionButton", "primaryActionButton", reader)
        }()
        8 -> secondaryActionButton = nullableButtonJsonAdapter.fromJson(reader)
        9 -> secondaryImage = nullableImageWithOpacityJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming an unmatched name, so both the name and its
          // value, including any nested object or array, must be skipped before the next key can
          // be read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a missing required key is reported only once the whole object has
    // been read. When several are missing, the first in this argument order is named; messageId is
    // checked first.
    return InAppMessageJson.CardJson(
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        campaignInfo = campaignInfo ?: throw Util.missingProperty("campaignInfo", "campaignInfo",
            reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body,
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        primaryImageUrl = primaryImageUrl ?: throw Util.missingProperty("primaryImageUrl",
            "primaryImageUrl", reader),
        background = background ?: throw Util.missingProperty("background", "background", reader),
        primaryActionButton = primaryActionButton ?: throw
        Util.missingProperty("primaryActionButton", "primaryActionButton", reader),
        secondaryActionButton = secondaryActionButton,
        secondaryImage = secondaryImage
    )
  }

  /**
   * Writes all ten keys in a fixed order, the optional ones included. Whether a null optional
   * appears as null or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.CardJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("campaignInfo")
    campaignInfoJsonAdapter.toJson(writer, value_.campaignInfo)
    writer.name("title")
    titleJsonAdapter.toJson(writer, value_.title)
    writer.name("body")
    nullableBodyJsonAdapter.toJson(writer, value_.body)
    writer.name("filters")
    filtersJsonAdapter.toJson(writer, value_.filters)
    writer.name("primaryImageUrl")
    uRIAdapter.toJson(writer, value_.primaryImageUrl)
    writer.name("background")
    backgroundJsonAdapter.toJson(writer, value_.background)
    writer.name("primaryActionButton")
    buttonJsonAdapter.toJson(writer, value_.primaryActionButton)
    writer.name("secondaryActionButton")
    nullableButtonJsonAdapter.toJson(writer, value_.secondaryActionButton)
    writer.name("secondaryImage")
    nullableImageWithOpacityJsonAdapter.toJson(writer, value_.secondaryImage)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact result length: 21 for the prefix, 25 for the type name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("InAppMessageJson.CardJson").append(')')
  }
}
