/*
 * Maps the button object between JSON and ButtonJson through Moshi and hands the nested "action"
 * object to the adapter Moshi supplies for DeeplinkJson. "text" and "dismissesMessage" are
 * required and cannot be null, while "textColor", "backgroundColor" and "action" may be null or
 * absent. fromJson collects each field into a local and builds the button once the object closes.
 * toJson writes the five names in a fixed order and hands optional values, null included, to their
 * nullable adapters.
 */
package com.solveren.inappmessages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppMessageJson_ButtonJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppMessageJson.ButtonJson>() {
  /**
   * The index order here drives the when branches: 0 is text, 1 textColor, 2 backgroundColor, 3
   * action and 4 dismissesMessage.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "textColor",
      "backgroundColor", "action", "dismissesMessage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "textColor")

  private val nullableDeeplinkJsonAdapter: JsonAdapter<InAppMessageJson.ButtonJson.DeeplinkJson?> =
      moshi.adapter(InAppMessageJson.ButtonJson.DeeplinkJson::class.java, emptySet(), "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "dismissesMessage")

  override fun fromJson(reader: JsonReader): InAppMessageJson.ButtonJson {
    var text: String? = null
    var textColor: String? = null
    var backgroundColor: String? = null
    var action: InAppMessageJson.ButtonJson.DeeplinkJson? = null
    var dismissesMessage: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)

        // Optional fields accept a JSON null as it is, so an explicit null and a missing key both
        // leave the value null.
        1 -> textColor = nullableStringAdapter.fromJson(reader)
        2 -> backgroundColor = nullableStringAdapter.fromJson(reader)
        3 -> action = nullableDeeplinkJsonAdapter.fromJson(reader)
        // The Boolean? local only records whether the key was seen; a JSON null value is rejected
        // immediately.
        4 -> dismissesMessage = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("dismissesMessage", "dismissesMessage", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Optional fields pass through without checks; for example,
    // {"text":"OK","dismissesMessage":true} yields a button whose textColor, backgroundColor and
    // action are all null.
    return InAppMessageJson.ButtonJson(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        textColor = textColor,
        backgroundColor = backgroundColor,
        action = action,
        dismissesMessage = dismissesMessage ?: throw Util.missingProperty("dismissesMessage",
            "dismissesMessage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: InAppMessageJson.ButtonJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("textColor")
    nullableStringAdapter.toJson(writer, value_.textColor)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("action")
    nullableDeeplinkJsonAdapter.toJson(writer, value_.action)
    writer.name("dismissesMessage")
    booleanAdapter.toJson(writer, value_.dismissesMessage)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InAppMessageJson.ButtonJson").append(')')
    }
}
